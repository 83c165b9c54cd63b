// Compose runtime-saveable's SaveableStateHolderImpl.RegistryHolder (obfuscated), as ActionDispatcher's last mode stores it. Library internals that no job reaches.
package z0

class f_2
