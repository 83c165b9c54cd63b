// Compose ui-graphics' AndroidPath (renamed), as layout/LayoutDrawer.kt adds to its platform path. Library internals that no job reaches.
package paths

import android.graphics.Path

class PathWrapper(val path: Path)
