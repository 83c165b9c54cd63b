// appcompat's ResourceManagerInternal (obfuscated: b get(), c getDrawable). Library internals that no job reaches.
package m

import android.content.Context
import android.graphics.drawable.Drawable

class j2_2 {
    fun c(context: Context, id: Int): Drawable? = context.getDrawable(id)

    companion object {
        @JvmStatic
        fun b(): j2_2 = j2_2()
    }
}
