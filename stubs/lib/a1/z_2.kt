// Compose runtime's merged snapshot observer (obfuscated), as MultiStepCoroutine.kt's runRecomposer builds it; also navigation-compose's DialogHost restart lambda, as TypefaceLoader's dialogHost builds it. Library internals that no job reaches.
package a1

class z_2(val target: Any?, val kind: Int) {
    constructor(changed: Int, kind: Int, navigator: Any?) : this(navigator, kind)
}
