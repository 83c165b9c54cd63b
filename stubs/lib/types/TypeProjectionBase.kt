// kotlin-reflect's UnwrappedType (renamed), as dorviza names it. Library internals that no job reaches.
package types

interface TypeProjectionBase {
    fun unwrap(): TypeProjectionBase
}
