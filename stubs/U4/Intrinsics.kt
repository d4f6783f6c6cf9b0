// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the suspension marker, handed on from the stdlib.
package U4

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
