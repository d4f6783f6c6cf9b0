// Stand-in for Compose's ProduceStateScope: the holder a produceState producer writes its result into.
package c

class m_2(@JvmField val state: T.Y_2 = T.Y_2(null)) {
    var value: Any?
        get() = state.value
        set(v) {
            state.value = v
        }
}
