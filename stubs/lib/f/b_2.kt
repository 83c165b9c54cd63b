// activity's ActivityResultContract (obfuscated), as DispatchLambda mode 0 passes it. Library internals that no job reaches.
package f

class b_2
