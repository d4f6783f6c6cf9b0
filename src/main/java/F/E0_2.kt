/*
 * Calls updateNotesForLastCompletedSession on the bound TimerViewModel with the input cast to
 * String; kind is never read, so every instance makes this call.
 */
package F

import kotlin.jvm.internal.FunctionReferenceImpl

/** Timer view-model references of arity 1 by kind: 15 updateNotesForLastCompletedSession. */
class E0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? =
        (boundReceiver as app.timer.TimerViewModel).updateNotesForLastCompletedSession(input as String)
}
