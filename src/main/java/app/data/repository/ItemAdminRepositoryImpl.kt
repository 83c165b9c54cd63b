/*
 * Loads the whole item catalogue and sends admin changes (availability, price, new item) through
 * the remote API. Each call is wrapped in runCatching, so exceptions become failed Results.
 * Loading maps transport records to AdminItem, with fallbacks for absent fields. The write calls
 * ignore the response and return Unit on success.
 */
package app.data.repository

import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.AdminItem
import com.landevel.pos.domain.repository.ItemAdminRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** HTTP + transport mapping only. */
class ItemAdminRepositoryImpl(
    private val api: RawaApi,
) : ItemAdminRepository {

    override suspend fun loadItems(): Result<List<AdminItem>> = runCatching {
        api.listAllItems().message.orEmpty().map {
            // A missing name falls back to the item id, and a missing price to 0.0. For the
            // disabled flag, null is treated as 0, so only a non-zero value such as 1 gives
            // isDisabled = true.
            AdminItem(
                itemCode = it.id,
                itemName = it.name ?: it.id,
                itemGroup = it.categoryId.orEmpty(),
                rate = it.price ?: 0.0,
                isDisabled = (it.disabled ?: 0) != 0,
            )
        }
    }

    override suspend fun setAvailability(itemCode: String, disabled: Boolean): Result<Unit> =
        runCatching {
            // The API takes the disabled flag as the integer 1 or 0, not a Boolean.
            api.toggleItemDisabled(itemCode, if (disabled) 1 else 0)
            // This yields Unit explicitly, so the block matches Result<Unit> whatever the API call
            // returns.
            Unit
        }

    override suspend fun updatePrice(itemCode: String, price: Double): Result<Unit> =
        runCatching {
            api.setItemRate(itemCode, price)
            // This discards the API's return value so the Result type stays Unit.
            Unit
        }

    override suspend fun createItem(itemName: String, price: Double, itemGroup: String): Result<Unit> =
        runCatching {
            // Only the name is trimmed; price and group are sent exactly as given.
            api.createItem(itemName.trim(), price, itemGroup)
            Unit
        }

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun loadItems(completion: Continuation<Any?>): java.io.Serializable? =
        suspend { loadItems() }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun updatePrice(itemCode: String, price: Double, completion: Continuation<Any?>): Any? =
        suspend { updatePrice(itemCode, price) }.startCoroutineUninterceptedOrReturn(completion)

    fun setAvailability(itemCode: String, disabled: Boolean, completion: Continuation<Any?>): Any? =
        suspend { setAvailability(itemCode, disabled) }.startCoroutineUninterceptedOrReturn(completion)
}
