package y3

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The snackbar event bus: events sent wait in order for whoever shows them. */
class SnackbarBus private constructor() {
    /**
     * Send suspends only while the default-size buffer is full of events nobody has received.
     */
    private val channel = Channel<SnackbarEvent>(Channel.BUFFERED)

    /** The suspend send in continuation-passing form: sends [event], or returns COROUTINE_SUSPENDED while the buffer is full. */
    fun b(continuation: Continuation<Any?>, event: SnackbarEvent): Any? {
        val send: suspend () -> Unit = { channel.send(event) }
        // Runs on the caller's continuation without dispatch, so a send with room returns at once.
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmField
        val a = SnackbarBus()
    }
}
