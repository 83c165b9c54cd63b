// runtime-saveable's SaveableStateRegistry (obfuscated). Library internals that no job reaches.
package z0

class i_2
