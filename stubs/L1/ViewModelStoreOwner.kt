// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner and the owner's store accessor.
package L1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

interface c_2 : ViewModelStoreOwner {
    fun f(): ViewModelStore = viewModelStore
}

object b_2 {
    fun a(composer: T.m_2): c_2? = (composer as T.q_2).k(b_2) as? c_2
}
