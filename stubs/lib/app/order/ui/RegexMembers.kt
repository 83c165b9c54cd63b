// Kotlin stdlib's Regex.matches, called by OrderActionLambda kind 2 under its obfuscated name a.
package app.order.ui

fun Regex.a(input: CharSequence): Boolean = matches(input)
