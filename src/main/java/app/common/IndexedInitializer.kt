package app.common

/** A lazy initializer keyed by an index, in the shape of app.di.ServiceFactory; it answers its index. */
class IndexedInitializer(val index: Int) : () -> Any {
    override fun invoke(): Any = index
}
