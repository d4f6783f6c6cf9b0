// Stand-in for the Compose runtime (composer, remembered slots, mutable state); no renderer: composables record what they show.
package T

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The composer as composables take it. */
interface m_2

/** Composer.Empty: what G() gives for a slot that holds nothing yet. */
object l_2 {
    @JvmField
    val a: Any = object {
        override fun toString() = "Empty"
    }
}

object S_2 {
    @JvmField
    val k: Any = "structuralEqualityPolicy"
}

/** A mutable state holder; a new composition pass reads the new value. */
class Y_2(initial: Any?) {
    @get:JvmName("readValue")
    @set:JvmName("writeValue")
    var value: Any? = initial

    fun getValue(): Any? = value

    fun setValue(newValue: Any?) {
        value = newValue
    }
}

/** The DisposableEffect scope. */
class G_2

/** The scope that remembers a composition's coroutine scope. */
class x_2(@JvmField val f: CoroutineScope)

/** Runtime statics: Updater.set, mutableStateOf, createCompositionCoroutineScope. */
object d_2 {
    /**
     * Only a function setter runs here, so E0's string markers do nothing; Compose's Updater.set
     * hands its block to the applier.
     */
    fun U(composer: m_2, setter: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (setter as? (Any?, Any?) -> Unit)?.invoke(composer, value)
    }

    fun M(value: Any?, policy: Any?): Y_2 = Y_2(value)

    fun z(context: CoroutineContext, composer: m_2): CoroutineScope =
        CoroutineScope(context + SupervisorJob() + Dispatchers.Main)
}

class q_2 : m_2 {
    /** The recompose scope returned by r(); d keeps the recompose block. */
    class Scope {
        @JvmField
        var d: Any? = null
    }

    /** One thing a leaf composable shows: its kind, text, state and the callback a user would fire. */
    class Shown(val kind: String, val text: String?, val state: Any?, val action: Any?) {
        override fun toString() = "$kind: ${text ?: ""}${if (state != null) " [$state]" else ""}"
    }

    private class Frame(val id: String) {
        var slot = 0
        val keys = HashMap<Int, Int>()
    }

    private val slots = HashMap<String, Any?>()
    private val seen = HashSet<String>()
    private val stack = ArrayList<Frame>()
    private var lastRead: String? = null

    @JvmField
    val shown = ArrayList<Shown>()

    /** The composition locals that the host provides, read by k(). */
    @JvmField
    val locals = HashMap<Any?, Any?>()

    /** True while the first pass inserts the slot table. */
    @JvmField
    var O = true

    val P: Int
        get() = top().id.hashCode()

    /** Runs one composition pass of [content]. */
    fun compose(content: (q_2) -> Unit) {
        shown.clear()
        stack.clear()
        stack.add(Frame(""))
        seen.clear()
        content(this)
        // What a pass no longer composes leaves the composition and forgets what it remembered.
        slots.keys.retainAll(seen)
        O = false
    }

    fun show(kind: String, text: String?, state: Any? = null, action: Any? = null) {
        shown.add(Shown(kind, text, state, action))
    }

    private fun top(): Frame {
        if (stack.isEmpty()) stack.add(Frame(""))
        return stack.last()
    }

    private fun nextSlot(): String {
        val frame = top()
        return (frame.id + ":" + frame.slot++).also { seen.add(it) }
    }

    private fun push(key: Int) {
        val parent = top()
        val n = parent.keys[key] ?: 0
        parent.keys[key] = n + 1
        stack.add(Frame(parent.id + "/" + key + "." + n))
    }

    private fun pop() {
        if (stack.size > 1) stack.removeAt(stack.size - 1)
    }

    fun G(): Any? {
        val key = nextSlot()
        lastRead = key
        return if (slots.containsKey(key)) slots[key] else l_2.a
    }

    fun b0(value: Any?) {
        slots[lastRead ?: nextSlot()] = value
        lastRead = null
    }

    fun f(value: Any?): Boolean {
        val key = nextSlot()
        lastRead = null
        val changed = !slots.containsKey(key) || slots[key] != value
        slots[key] = value
        return changed
    }

    fun g(value: Boolean): Boolean = f(value)

    fun h(value: Any?): Boolean {
        val key = nextSlot()
        lastRead = null
        val changed = !slots.containsKey(key) || slots[key] !== value
        slots[key] = value
        return changed
    }

    fun x(): Boolean = false

    fun w(): Boolean = false

    fun L() {}

    fun T(key: Int) = push(key)

    fun r(): Scope {
        pop()
        return Scope()
    }

    fun R(key: Int) = push(key)

    fun S(key: Int) = push(key)

    fun V() = push(-1)

    fun p(isNode: Boolean) = pop()

    fun l(factory: Any?) {}

    fun e0() {}

    fun N() {}

    fun q() {}

    fun k(local: Any?): Any? = locals[local]

    fun m(): Any? = locals
}
