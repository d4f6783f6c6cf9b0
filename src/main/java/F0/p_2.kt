package F0

import kotlin.jvm.internal.FunctionReferenceImpl

/** Timer view-model references of arity 0 by kind: 13 and 15 skip, 14 addOneMinute. */
class p_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val vm = boundReceiver as app.timer.TimerViewModel
        // Every kind but 14 calls skip, so an unlisted kind skips rather than failing.
        return if (kind == 14) vm.addOneMinute() else vm.skip()
    }
}
