// The result of app/dialog/SwitchLambda.kt's kind 0 (same-package obfuscated name): target, value and collector. Library internals that no job reaches.
package app.dialog

class m_2(val target: n0_2, val value: j, val collector: Any?)
