// A holder of composables under a renamed name: FormScreen(form, onChange), called only by app/order/ui/DeferredAction kind 4 (which nothing builds); it exists nowhere else, so a plain declaration of its compiled shape, (FormData, Function1, Composer, int) to Java.
package editors

import androidx.compose.runtime.Composable
import forms.FormData

object FormScreens {
    /** No code gives the form's fields, so it shows nothing. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun FormScreen(form: FormData, onChange: (Any?) -> Unit) {
    }
}
