// Compose foundation's FlowRowScope (obfuscated), as CategoryFilterContent casts its scope; FlowRowScope is experimental API, and the cast needs only the RowScope it extends.
package y

typealias n0_2 = androidx.compose.foundation.layout.RowScope
