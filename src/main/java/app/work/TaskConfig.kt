package app.work

/** The type of app/support/CommonKt.kt's workTaskConfig holder; nothing reads its members. */
class TaskConfig
