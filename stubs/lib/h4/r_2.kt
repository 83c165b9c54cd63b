// Room's RoomDatabase (obfuscated), as SuspendTask.kt's kind 4 begins, marks and ends a transaction, and TypefaceLoader's replaceAll casts a DAO's database. Library internals that no job reaches.
package h4

class r_2 {
    fun c() {}
    fun o() {}
    fun j() {}
}
