// Compose ui-graphics' Color (renamed): the packed value, black and convert, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import app.colorspace.ColorSpaceHolder

class ComposeColor(val value: Long) {
    companion object {
        val black = ComposeColor(0xFF000000L shl 32)

        @Suppress("UNUSED_PARAMETER")
        fun convert(color: Long, space: ColorSpaceHolder): Long = color
    }
}
