// Stand-in for a bag of outlined Compose helpers: set the key hash, remember a coroutine scope or an interaction source.
package com.google.android.gms.internal.play_billing

import kotlinx.coroutines.CoroutineScope

object z1_2 {
    fun u(hash: Int, composer: T.m_2, value: Int, setter: Any?) {
        (composer as T.q_2).b0(hash)
        T.d_2.U(composer, setter, value)
    }

    fun j(scope: CoroutineScope, composer: T.m_2): T.x_2 = T.x_2(scope).also { (composer as T.q_2).b0(it) }

    fun s(composer: T.m_2): w.j_2 = w.j_2().also { (composer as T.q_2).b0(it) }
}
