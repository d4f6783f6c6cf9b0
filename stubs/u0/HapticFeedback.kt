// Stand-in for Compose UI's HapticFeedback: the host supplies how a feedback type is performed.
package u0

fun interface a_2 {
    fun a(type: Int)
}
