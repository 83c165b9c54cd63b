// kotlin-reflect's StorageManager (obfuscated), as TypefaceLoader's loadBuiltInPackageFragment takes it. Library internals that no job reaches.
package z8

class k_2
