package app.theme

/** The app's theme setting: follow the system, or always light or dark. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
