// The seek source state (renamed), as app/ui/ViewModelProviderImpl.kt sets it. Library internals that no job reaches.
package values

class Source
