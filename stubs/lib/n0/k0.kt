// material3's ColorScheme (obfuscated name), as TypefaceLoader's screens read the local scheme.
package n0

typealias k0 = androidx.compose.material3.ColorScheme
