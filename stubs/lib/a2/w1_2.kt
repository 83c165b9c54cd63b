// Compose ui's TraversableNode.Companion.TraverseDescendantsAction (obfuscated), as ActionDispatcher mode 5 answers the traversal.
package a2

typealias w1_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
