// Compose ui's Key(nativeKeyCode) factory (obfuscated), as BarcodeKeyHandler builds a key from the platform key code; p is room-ktx's withTransaction(db, block), as TypefaceLoader's replaceAll runs its steps (library internals that no job reaches).
package w9

import androidx.compose.ui.input.key.Key
import androidx.room.RoomDatabase
import androidx.room.withTransaction

object l_2 {
    @JvmStatic
    fun f(nativeKeyCode: Int): Key = Key(nativeKeyCode)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun p(db: RoomDatabase, block: Any): Any? = db.withTransaction { (block as suspend () -> Any?)() }
}
