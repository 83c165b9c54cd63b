/*
 * Packs several roles into one class: each secondary constructor fixes kind and reuses target and
 * the two int fields, so what they mean depends on which constructor built the object. The
 * offset-mapping methods wrap a delegate and check its results, send moves the write onto the IO
 * dispatcher through SendBytesTask, and the animation methods forward to a wrapped tween spec.
 * Most methods cast target, so calling one meant for another kind throws.
 */
package app.coroutines2

import android.content.Context
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import app.animation.DurationAnimationSpec
import app.receipt.PrinterTransport
import app.textfield.OffsetMapping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared holder selected by [kind]: 0 checked offset mapping, 1 network printer,
 * 2 USB printer, 3 tween animation, 4 lookup node.
 */
class DeviceEndpoint private constructor(
    val kind: Int,
    val target: Any?,
    val vendorOrPort: Int,
    val productOrTimeout: Int,
) : OffsetMapping, PrinterTransport, DurationAnimationSpec {

    /**
     * vendorId and productId go into vendorOrPort and productOrTimeout, where sendOverUsb matches
     * them against attached devices.
     */
    constructor(context: Context, vendorId: Int, productId: Int) : this(2, context, vendorId, productId) {
        val name = "USB $vendorId:$productId"
    }

    /**
     * originalLength goes into vendorOrPort and transformedLength into productOrTimeout.
     */
    constructor(delegate: OffsetMapping, originalLength: Int, transformedLength: Int) :
        this(0, delegate, originalLength, transformedLength)

    /**
     * The connect timeout is fixed at 4000 ms and is passed to Socket.connect in sendOverSocket.
     */
    constructor(host: String, port: Int) : this(1, host, port, 4000) {
        val name = "Network $host:$port"
    }

    /** Node with 256 empty child slots. */
    constructor() : this(4, arrayOfNulls<DeviceEndpoint>(256), 0, 0)

    /** Node without children; a bit count of 0 (mod 8) is stored as 8. */
    constructor(symbol: Int, bits: Int) : this(4, null, symbol, if ((bits and 7) == 0) 8 else bits and 7)

    constructor(durationMillis: Int, delayMillis: Int, easing: Easing) :
        this(3, VectorizedFloatAnimationSpec<AnimationVector>(FloatTweenSpec(durationMillis, delayMillis, easing)), durationMillis, delayMillis)

    /**
     * Only inputs in 0..transformedLength are checked, by handing the delegate's result to
     * PositionOps.validateLeft with originalLength; with transformedLength 10, a left of 12 is
     * returned unchecked.
     */
    override fun adjustLeft(left: Int): Int {
        val delegate = target as OffsetMapping
        val mapped = delegate.adjustLeft(left)
        if (left in 0..productOrTimeout) PositionOps.validateLeft(mapped, vendorOrPort, left)
        return mapped
    }

    /**
     * Mirrors adjustLeft: the range uses originalLength and the check receives transformedLength.
     */
    override fun adjustRight(right: Int): Int {
        val delegate = target as OffsetMapping
        val mapped = delegate.adjustRight(right)
        if (right in 0..vendorOrPort) PositionOps.validateRight(mapped, productOrTimeout, right)
        return mapped
    }

    /**
     * Kind 1 takes the socket path (task kind 3), and every other kind takes USB (task kind 4);
     * the cast is needed because the task's invoke returns Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun send(bytes: ByteArray): Result<Unit> = when (kind) {
        1 -> withContext(Dispatchers.IO, SendBytesTask(this, bytes, 3))
        else -> withContext(Dispatchers.IO, SendBytesTask(this, bytes, 4))
    } as Result<Unit>

    override fun valueAt(
        playTimeNanos: Long,
        from: AnimationVector,
        to: AnimationVector,
        velocity: AnimationVector,
    ): AnimationVector = (target as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(playTimeNanos, from, to, velocity)

    override fun velocityAt(
        playTimeNanos: Long,
        from: AnimationVector,
        to: AnimationVector,
        velocity: AnimationVector,
    ): AnimationVector = (target as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(playTimeNanos, from, to, velocity)

    override fun getTimeout(): Int = productOrTimeout

    override fun getPort(): Int = vendorOrPort
}
