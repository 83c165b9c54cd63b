// Stands for the renamed holder app.ui.components.PosComposables; each member hands on to the real library member.
package app.ui.components

import android.database.Cursor

object PosComposables {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
