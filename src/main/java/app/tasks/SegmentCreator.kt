/*
 * Two-parameter callable reference that builds a new m_2 from a numeric id and the preceding m_2,
 * which may be null, with 0 as the third argument. INSTANCE is the shared copy, registered under
 * l_2's createSegment name and signature.
 */
package app.tasks

import C5.l_2
import C5.m_2

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(startHere : Any?, endHere : Any?) : Any? {
        // toLong accepts any Number, so an Int id is widened.
        val id = (startHere as Number).toLong()
        val previous = endHere as m_2?
        return m_2(id, previous, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreator(2, l_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
