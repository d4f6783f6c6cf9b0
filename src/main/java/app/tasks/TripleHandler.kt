/*
 * Three-argument callback whose kind picks one of four branches, with owner as the captured
 * object. Kind 0 releases a Semaphore permit, kind 1 passes the first argument to a DispatchTask,
 * kind 2 hands a model to a layer or tells its listeners there is none, and every other kind
 * replaces owner's g.value with a new state.
 */
package app.tasks

import kotlinx.coroutines.sync.Semaphore

import F4.o_2

class TripleHandler(val kind: Int, val owner:  Any?)
    : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                (owner as Semaphore).release()
                return Unit
            }
            1 -> {
                (owner as DispatchTask).invoke(p1 as Throwable?)
                return Unit
            }
            2 -> {
                val model = p1 as F4.a_2?
                val extraStore = p2 as K4.f_2
                val ranges = p3 as o_2
                val layer = (owner as I4.i).a as D4.e_2
                if (model != null) {
                    // layer.r gets the store and ranges before layer.c runs, so c receives them
                    // together with the model.
                    val target = layer.r
                    target.f = extraStore
                    target.g = ranges
                    layer.c(model, target)
                } else {
                    for (listener in layer.t) {
                        listener.e(null, ranges, extraStore)
                    }
                }
                return Unit
            }
            else -> { val fadeT = owner as y4.b_2
                val ranges = p2 as o_2
                val extraStore = p3 as K4.f_2


                // Equal b values keep f unchanged; when p1 is null and the current a is null, both
                // sides are null, so nothing changes.
                val sizeChanged = if ((p1 as F4.a_2?)?.b == fadeT.g.value.a?.b) false else true
                if(sizeChanged) {
                    // the previous model is kept only when it changes
                    fadeT.f = fadeT.g.value.a
                }
                fadeT.g.value = y4.a_2(
                    p1,
                    fadeT.f,
                    ranges,
                    extraStore
                )

                return Unit
            }}
    }
}
