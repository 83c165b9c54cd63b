// foundation's LazySaveableStateHolder factory lambda (obfuscated). Library internals that no job reaches.
package a1

class a0_2(val registry: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
