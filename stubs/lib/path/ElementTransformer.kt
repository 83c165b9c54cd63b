// An element transformer of unidentified library origin (renamed), as CompositeHandler implements it. Library internals that no job reaches.
package path

interface ElementTransformer {
    fun transform(element: Element, name: String): Element
}
