// Compose foundation's mouse selection observer (renamed), as app/coroutines2/LaunchEffect.kt kind 0 hands it on. Library internals that no job reaches.
package pane

interface ActivityActions
