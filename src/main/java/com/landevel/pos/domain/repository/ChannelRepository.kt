package com.landevel.pos.domain.repository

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
}
