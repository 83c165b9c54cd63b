package com.landevel.pos.domain.repository

/** Customer lookup and saving. */
interface CustomerRepository {
    suspend fun findCustomer(phone: String): Result<Customer?>
    /**
     * existingName is the only optional argument; every customer field must be supplied.
     */
    suspend fun saveCustomer(existingName: String?, name: String, phone: String,
                             address: String, taxId: String): Result<Unit>
}
