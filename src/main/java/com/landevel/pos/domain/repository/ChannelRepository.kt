package com.landevel.pos.domain.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Setting the status, rejecting and accepting all take the channel order's name.
 */
interface ChannelRepository {
    suspend fun getChannels(): Result<List<ChannelOrder>>
    /** Reject the channel order [name], giving [reason]. */
    suspend fun rejectOrder(name: String, reason: String): Result<Unit>
    /** Accept the channel order [name]. */
    suspend fun acceptOrder(name: String): Result<Unit>
    /** Set the status of the channel order [name] to [status]. */
    suspend fun setOrderStatus(name: String, status: String): Result<Unit>

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun getChannels(completion: Continuation<Any?>): java.io.Serializable? =
        suspend { getChannels() }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun rejectOrder(name: String, reason: String, completion: Continuation<Any?>): Any? =
        suspend { rejectOrder(name, reason) }.startCoroutineUninterceptedOrReturn(completion)

    fun setOrderStatus(name: String, status: String, completion: Continuation<Any?>): Any? =
        suspend { setOrderStatus(name, status) }.startCoroutineUninterceptedOrReturn(completion)
}
