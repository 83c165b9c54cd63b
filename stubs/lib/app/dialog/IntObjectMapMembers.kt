// MutableIntObjectMap.set under its obfuscated name h, as app/dialog/LongArraySet.kt calls it on the keyframes map p.r_2.
package app.dialog

import androidx.collection.MutableIntObjectMap

fun <V> MutableIntObjectMap<V>.h(key: Int, value: V) = set(key, value)
