// navigation-compose's DialogNavigator.Destination (obfuscated, n: its dialog properties). Library internals that no job reaches.
package f4

class n_2 {
    @JvmField val n: Any? = null
}
