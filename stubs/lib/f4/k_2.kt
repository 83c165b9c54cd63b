// navigation-compose's merged lambdas (obfuscated; the captured values and the kind), as ActionDispatcher modes 6, 8 and its last mode return them. Library internals that no job reaches.
package f4

class k_2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) {
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, -1)
}
