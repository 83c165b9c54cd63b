// Compose foundation's ClicksCounter (renamed), as layout/SelectionScrollSuspend.kt passes it on. Library internals that no job reaches.
package clicks

class ClickTracker
