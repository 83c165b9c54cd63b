// kotlin-reflect's BinaryVersion (renamed): a version made of numbers. Library internals that no job reaches.
package versionbase

abstract class BaseVersion(vararg numbers: Int) {
    val numbers: IntArray = numbers
}
