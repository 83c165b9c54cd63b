// navigation's back-stack entry (obfuscated), as MultiStepCoroutine.kt's collectItemsFlow casts it. Library internals that no job reaches.
package e4

class h_2
