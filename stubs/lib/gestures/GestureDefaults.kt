// Compose foundation's default drag-gesture settings (renamed), as StartupEffect.kt passes DEFAULT. Library internals that no job reaches.
package gestures

enum class GestureDefaults { DEFAULT }
