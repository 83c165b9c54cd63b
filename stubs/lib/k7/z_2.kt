// kotlin-reflect's ModuleDescriptor (obfuscated), as TypefaceLoader's loadBuiltInPackageFragment takes it. Library internals that no job reaches.
package k7

class z_2
