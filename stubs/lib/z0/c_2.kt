// Compose runtime-saveable's SaveableStateHolder (obfuscated), as PosSaleComposables kind 0 (navigation-compose's NavHost content) casts it.
package z0

typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
