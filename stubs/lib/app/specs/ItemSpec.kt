// WorkManager's ConstraintController (renamed), as SimpleNameMapper.kt maps one to its class name. Library internals that no job reaches.
package app.specs

abstract class ItemSpec
