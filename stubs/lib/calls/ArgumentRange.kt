// kotlin-reflect's argument range of a caller (renamed), as app/ui/ViewModelProviderImpl.kt's reflection constructor keeps it. Library internals that no job reaches.
package calls

class ArgumentRange
