// Compose foundation's merged tap-gesture block (obfuscated), as MultiStepCoroutine.kt's runUiBlock builds it. Library internals that no job reaches.
package v

class k1_2(val scope: Any?, val onPress: Any?, val onTap: Any?, val gestureScope: Any?, val completion: Any?)
