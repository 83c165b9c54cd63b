// MutableIntObjectMap.set under its obfuscated name h, as app/dialog/LongArraySet.kt calls it on the keyframes map MutableIntObjectMap<h0_2>.
package app.dialog

import androidx.collection.MutableIntObjectMap
import s.h0_2

fun <V> MutableIntObjectMap<V>.h(key: Int, value: V) = set(key, value)
