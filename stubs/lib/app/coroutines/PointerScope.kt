// Compose UI's PointerInputScope, named app.coroutines.PointerScope in the decompiled SendBytesTask.
package app.coroutines

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
