// Stand-in for androidx.core's BundleCompat Api33Impl: the typed getParcelable.
package c

import android.os.Bundle

object h_2 {
    fun b(key: String, bundle: Bundle): Any? = bundle.getParcelable(key, f.a_2::class.java)
}
