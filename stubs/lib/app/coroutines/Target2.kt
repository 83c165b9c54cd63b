// activity's OnBackPressedCallback as PredictiveBackHandler keeps it (renamed), as ActionDispatcher mode 1 adds it to the dispatcher. Library internals that no job reaches.
package app.coroutines

class Target2
