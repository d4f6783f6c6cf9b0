// Stand-in for kotlinx.coroutines.sync internals (MutexImpl, SemaphoreImpl, SemaphoreSegment): hand on to the real Mutex and Semaphore.
package C5

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

class e_2(locked: Boolean = false) : Mutex by Mutex(locked) {
    fun c(owner: Any?) = unlock(owner)
}

class j_2(permits: Int, acquired: Int = 0) : Semaphore by Semaphore(permits, acquired) {
    fun d() = release()
}

/** The file facade that owns createSegment. */
class l_2

class m_2(@JvmField val id: Long, @JvmField val prev: m_2?, pointers: Int)
