// animation-core's keyframes map in KeyframesSpecConfig (obfuscated): androidx.collection's MutableIntObjectMap of keyframes by time.
package p

import androidx.collection.MutableIntObjectMap
import s.h0_2

typealias r_2 = MutableIntObjectMap<h0_2>
