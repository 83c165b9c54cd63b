// kotlin-reflect's ReflectJavaClass methods filter (renamed): the class, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.reflect

class MethodFilter(val klass: Class<*>)
