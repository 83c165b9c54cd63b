// Compose animation's seek coordinates (renamed), as app/ui/ViewModelProviderImpl.kt stores them on a session. Library internals that no job reaches.
package geometry

class Coordinates
