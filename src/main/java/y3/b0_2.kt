package y3

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The snackbar event bus: events sent are received once, in order, by whoever shows them. */
class b0_2 private constructor() {
    private val channel = Channel<c0_2>(Channel.BUFFERED)

    val events: Flow<c0_2> = channel.receiveAsFlow()

    /** Receives the next event now, or null. */
    fun poll(): c0_2? = channel.tryReceive().getOrNull()

    /** The compiled suspend send: sends [event], or returns COROUTINE_SUSPENDED while the buffer is full. */
    fun b(continuation: Continuation<Any?>, event: c0_2): Any? {
        val send: suspend () -> Unit = { channel.send(event) }
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmField
        val a = b0_2()
    }
}
