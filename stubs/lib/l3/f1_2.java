// androidx.core type (obfuscated) that TaskRunnable's kind-9 constructor takes and ignores. Library internals that no job reaches: a plain declaration.
package l3;

public class f1_2 {}
