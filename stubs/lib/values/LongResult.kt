// A boxed Long result (renamed), as app/ui/ViewModelProviderImpl.kt returns its seek results. Library internals that no job reaches.
package values

class LongResult(val value: Long)
