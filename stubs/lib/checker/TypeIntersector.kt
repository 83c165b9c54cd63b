// kotlin-reflect's TypeIntersector (renamed): intersectTypes(list) as intersect(). Library internals that no job reaches.
package checker

import types.PlainType

object TypeIntersector {
    fun intersect(types: List<PlainType>): PlainType = types.singleOrNull()
        ?: throw UnsupportedOperationException("kotlin-reflect types are not in this build")
}
