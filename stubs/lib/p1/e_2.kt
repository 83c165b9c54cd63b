// An unknown library's lock type (obfuscated; TypefaceLoader's lock static). Library internals that no job reaches.
package p1

class e_2
