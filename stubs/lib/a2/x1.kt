// Compose ui's TraversableNode (obfuscated), as ActionDispatcher mode 5 visits it. Library internals that no job reaches.
package a2

interface x1
