// lifecycle's LifecycleOwner (obfuscated), as ActionDispatcher modes 0 and 1 hand it to the back dispatcher. Library internals that no job reaches.
package androidx.lifecycle

class t_2
