/*
 * Supplies a fresh random UUID string in mode 0 and null in every other mode.
 */
package app.coroutines

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(arity: Int, val mode: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val result: String = UUID.randomUUID().toString()
                result
            }

            1 -> null

            else -> null
        }
    }

    /**
     * Shared zero-arity instances; nullSupplierTwo is passed to q0.x_2 to build
     * defaultViewOwnerLocal in ViewOwnerResolver.
     */
    companion object {
        val randomUuid: UuidSupplier = UuidSupplier(0, 0)
        val nullSupplierOne: UuidSupplier = UuidSupplier(0, 1)
        val nullSupplierTwo: UuidSupplier = UuidSupplier(0, 2)
    }
}
