package com.landevel.pos.domain.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Removal takes a mapping id, while add and update take the channel name.
 */
interface ChannelRepository {
    suspend fun getChannels(): Result<List<ChannelOrder>>
    /** Map [channel] to [mappedName]. */
    suspend fun updateChannelMapping(channel: String, mappedName: String): Result<Unit>
    /** Remove the mapping [id]. */
    suspend fun removeChannelMapping(id: String): Result<Unit>
    /** Add a new mapping [channel] to [mappedName]. */
    suspend fun addChannelMapping(channel: String, mappedName: String): Result<Unit>

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun getChannels(completion: Continuation<Any?>): java.io.Serializable? =
        suspend { getChannels() }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun updateChannelMapping(channel: String, mappedName: String, completion: Continuation<Any?>): Any? =
        suspend { updateChannelMapping(channel, mappedName) }.startCoroutineUninterceptedOrReturn(completion)

    fun addChannelMapping(channel: String, mappedName: String, completion: Continuation<Any?>): Any? =
        suspend { addChannelMapping(channel, mappedName) }.startCoroutineUninterceptedOrReturn(completion)
}
