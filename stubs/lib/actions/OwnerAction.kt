// A merged owner callback (renamed, kind-dispatched), as app/ui/ViewModelProviderImpl.kt's kind-7 constructor builds one. Library internals that no job reaches.
package actions

class OwnerAction(val owner: Any?, val kind: Int)
