// Compose ui's text-input service (obfuscated), as MultiStepCoroutine.kt passes it. Library internals that no job reaches.
package p2

class z_2
