// A session lookup (renamed holder), as app/ui/ViewModelProviderImpl.kt resolves the attached session. Library internals that no job reaches.
package lookup

object SessionLookup {
    fun resolve(session: Any?): Any? = session
}
