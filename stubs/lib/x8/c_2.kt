// kotlin-reflect's BuiltInsPackageFragmentImpl (obfuscated), as TypefaceLoader's loadBuiltInPackageFragment builds it. Library internals that no job reaches.
package x8

class c_2(val fqName: j8.c_2, val storageManager: z8.k_2, val module: k7.z_2, val proto: e8.e0_2, val version: f8.a_2)
