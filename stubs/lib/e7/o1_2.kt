// kotlin-reflect's KotlinReflectionInternalError (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package e7

class o1_2(message: String) : Error(message)
