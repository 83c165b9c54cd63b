/*
 * Adapts the remote API's customer search and save calls into domain Customer values. Each call
 * runs inside runCatching, so a network or mapping exception comes back as a failed Result instead
 * of being thrown. Search trims its query and skips the network for very short input. Save trims
 * its text fields before sending. Both paths share one mapper that turns null transport fields
 * into empty strings.
 */
package app.data.repository

import com.landevel.pos.data.remote.CustomerDto
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.Customer
import com.landevel.pos.domain.repository.CustomerRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** HTTP + transport mapping only. */
class CustomerRepositoryImpl(
    private val api: RawaApi,
) : CustomerRepository {

    override suspend fun findCustomer(query: String): Result<List<Customer>> = runCatching {
        val trimmedQuery = query.trim()
        // A query shorter than two characters after trimming returns an empty list without calling
        // the API, for example " a " or an all-blank string.
        if (trimmedQuery.length < 2) return@runCatching emptyList()
        // A null message list gives an empty result, not a failure.
        api.searchCustomers(trimmedQuery).message.orEmpty().map { it.toCustomer() }
    }

    /**
     * Unlike the other fields, address is passed untrimmed. A response without a customer makes
     * error() throw, which runCatching records as a failure.
     */
    override suspend fun saveCustomer(
        name: String,
        customerName: String,
        phone: String,
        taxId: String,
        address: String?,
    ): Result<Customer> = runCatching {
        // A missing address is sent as an empty string.
        api.saveCustomer(
            name = name.trim(),
            customerName = customerName.trim(),
            phone = phone.trim(),
            address = address.orEmpty(),
            taxId = taxId.trim(),
        ).message?.toCustomer()
            ?: error("no customer returned")
    }


    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun findCustomer(query: String, completion: Continuation<Any?>): java.io.Serializable? =
        suspend { findCustomer(query) }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun saveCustomer(name: String, customerName: String, phone: String, taxId: String, address: String?, completion: Continuation<Any?>): Any? =
        suspend { saveCustomer(name, customerName, phone, taxId, address) }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Every field falls back to an empty string, so the resulting Customer holds no nulls.
 */
private fun CustomerDto.toCustomer(): Customer = Customer(
    name = name.orEmpty(),
    customerName = customerName.orEmpty(),
    phone = phone.orEmpty(),
    address = address.orEmpty(),
    taxId = taxId.orEmpty(),
)
