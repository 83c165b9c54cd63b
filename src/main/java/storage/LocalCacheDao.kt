package storage

/** A Room cache DAO as TypefaceLoader's replaceAll takes it: only its database. No job reaches replaceAll. */
class LocalCacheDao(val database: Any?)
