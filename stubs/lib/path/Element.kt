// An element of a path transform of unidentified library origin (renamed), as CompositeHandler.transform takes it. Library internals that no job reaches.
package path

interface Element
