// A library type (obfuscated) that TaskRunnable's kind-9 constructor takes and ignores. Library internals that no job reaches: a plain declaration.
package b5;

public class c_2 {}
