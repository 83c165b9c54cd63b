// protobuf's UninitializedMessageException (obfuscated constructor). Library internals that no job reaches.
package g6

class e_2(val kind: Int) : RuntimeException("Message was missing required fields.")
