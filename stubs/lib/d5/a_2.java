// WorkManager's AbstractFuture failure value (obfuscated), as TaskRunnable kinds 5 and 11 test a future's value against it. Library internals that no job reaches: a plain declaration.
package d5;

public final class a_2 {}
