// material3's Typography (obfuscated name), as TypefaceLoader's screens read the local typography.
package n0

typealias t3_2 = androidx.compose.material3.Typography
