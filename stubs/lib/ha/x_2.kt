// A kotlinx.coroutines continuation (obfuscated), as TaskRunnable kind 6 resumes it with a failure through s1.c_2.R. Library internals that no job reaches: a plain declaration.
package ha

interface x_2 : kotlin.coroutines.Continuation<Any?>
