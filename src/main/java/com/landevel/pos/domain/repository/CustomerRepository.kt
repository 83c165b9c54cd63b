package com.landevel.pos.domain.repository

/** Customer lookup and saving. */
interface CustomerRepository {
    suspend fun findCustomer(query: String): Result<List<Customer>>
    /**
     * [name] is the existing customer's id, blank for a new one; address is the only optional argument.
     */
    suspend fun saveCustomer(name: String, customerName: String, phone: String,
                             taxId: String, address: String?): Result<Customer>
}
