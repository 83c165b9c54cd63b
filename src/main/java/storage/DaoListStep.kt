package storage

/** The second transaction step of TypefaceLoader's replaceAll, which receives the items. No job reaches replaceAll, and nothing says where the items go: it does nothing. */
class DaoListStep(val kind: Int, val dao: LocalCacheDao, val items: List<*>) : suspend () -> Unit {
    override suspend fun invoke() {}
}
