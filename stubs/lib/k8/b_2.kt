// protobuf's MessageLite (obfuscated, a: isInitialized). Library internals that no job reaches.
package k8

open class b_2 {
    open fun a(): Boolean = true
}
