// Compose foundation's text-editor state (renamed), the receiver of RefreshCoroutine.kt's refreshEditor. Library internals that no job reaches.
package editor

class EditorState {
    companion object {
        suspend fun sync(state: EditorState) {}
    }
}
