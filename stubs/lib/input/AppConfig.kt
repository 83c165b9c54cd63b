// Compose ui's PointerInputScope, named input.AppConfig in StartupEffect.kt.
package input

typealias AppConfig = androidx.compose.ui.input.pointer.PointerInputScope
