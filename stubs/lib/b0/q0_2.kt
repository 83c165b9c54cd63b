// foundation's LazySaveableStateHolder restore lambda (obfuscated). Library internals that no job reaches.
package b0

class q0_2(val registry: Any?, val kind: Int)
