// A plain value holder (renamed), as app/ui/ViewModelProviderImpl.kt fills its extras slot with one. Library internals that no job reaches.
package holders

class ValueHolder
