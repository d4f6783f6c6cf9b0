// Stand-in for kotlinx.coroutines.sync internals that Kotlin source can't name (the SemaphoreKt facade, SemaphoreSegment).
package C5

/** The file facade that owns createSegment. */
class l_2

class m_2(@JvmField val id: Long, @JvmField val prev: m_2?, pointers: Int)
