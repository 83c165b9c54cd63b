// A linked path segment of unidentified library origin (renamed), as CompositeHandler's path builder links them. Library internals that no job reaches.
package path

class PathNode(val segment: String, val next: PathNode?)
