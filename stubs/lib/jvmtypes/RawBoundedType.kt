// kotlin-reflect's RawType (renamed), a flexible type for raw Java types. Library internals that no job reaches.
package jvmtypes

import types.BoundedType

abstract class RawBoundedType : BoundedType()
