// navigation-compose's dialog entry state value (same-package name in app/dialog/SwitchLambda.kt). Library internals that no job reaches.
package app.dialog

class j
