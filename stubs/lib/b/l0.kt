// activity's OnBackPressedDispatcherOwner (obfuscated), as ViewOwnerResolver.kt resolves it.
package b

typealias l0 = androidx.activity.OnBackPressedDispatcherOwner
