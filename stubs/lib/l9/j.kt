// Kotlin stdlib's Regex (obfuscated), as OrderActionLambda kind 2 matches text with it.
package l9

typealias j = kotlin.text.Regex
