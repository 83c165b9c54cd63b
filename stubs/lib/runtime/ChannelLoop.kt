// Compose runtime's invalidation loop (renamed), the receiver of RefreshCoroutine.kt's refreshChannelLoop. Library internals that no job reaches.
package runtime

import kotlinx.coroutines.channels.Channel

class ChannelLoop {
    val channel: Channel<Any?>? = null
    val ref: Any? = null
}
