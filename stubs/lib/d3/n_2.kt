// androidx.core's ResourcesCompat statics (obfuscated): a the TypedValue of the thread, b the color-state-list cache, c its lock. Library internals that no job reaches.
package d3

import java.util.WeakHashMap

object n_2 {
    @JvmField val a: ThreadLocal<Any?> = ThreadLocal()
    @JvmField val b: WeakHashMap<Any, Any> = WeakHashMap()
    @JvmField val c: Any = Any()
}
