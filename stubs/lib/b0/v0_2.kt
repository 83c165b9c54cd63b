// foundation's LazySaveableStateHolderProvider restart lambda (obfuscated). Library internals that no job reaches.
package b0

class v0_2(val content: Any?, val changed: Int, val kind: Int)
