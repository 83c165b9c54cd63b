// navigation-compose's dialog dismiss lambda (obfuscated). Library internals that no job reaches.
package a0

class p_2(val kind: Int, val navigator: Any?, val entry: Any?) : () -> Unit {
    override fun invoke() {}
}
