// navigation-compose's dialog content lambda (obfuscated). Library internals that no job reaches.
package f4

class l_2(val entry: Any?, val navigator: Any?, val stateHolder: Any?, val disposing: Any?, val destination: Any?)
