// Room's RoomDatabase (obfuscated name), as TypefaceLoader's replaceAll casts a DAO's database.
package h4

typealias r_2 = androidx.room.RoomDatabase
