// foundation's LazySaveableStateHolder (obfuscated). Library internals that no job reaches.
package b0

class u0_2
