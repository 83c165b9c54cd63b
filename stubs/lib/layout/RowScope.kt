// Stands for androidx.compose.foundation.layout.RowScope.
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
