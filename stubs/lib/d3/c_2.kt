// androidx.core's ColorStateListInflaterCompat (obfuscated, a: createFromXml). Library internals that no job reaches.
package d3

import android.content.res.ColorStateList
import android.content.res.Resources
import org.xmlpull.v1.XmlPullParser

object c_2 {
    @JvmStatic
    fun a(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? = ColorStateList.createFromXml(resources, parser, theme)
}
