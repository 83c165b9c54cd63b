package storage

/** The first transaction step of TypefaceLoader's replaceAll. No job reaches replaceAll, and nothing says what the step clears: it does nothing. */
class DaoStep(val dao: LocalCacheDao, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {}
}
