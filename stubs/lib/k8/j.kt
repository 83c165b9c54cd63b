// protobuf's ExtensionRegistryLite (obfuscated, kotlin-reflect's copy). Library internals that no job reaches.
package k8

class j
