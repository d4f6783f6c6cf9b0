package T2

import kotlin.jvm.internal.FunctionReferenceImpl

/** Timer view-model references of arity 0 by kind: 7 resetTimer with its defaults. */
class C_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Calls resetTimer with its default arguments; a receiver that is not a TimerViewModel throws.
     */
    override fun invoke(): Any? = (boundReceiver as app.timer.TimerViewModel).resetTimer()
}
