/*
 * Pairs a Lifecycle with a mutable, untyped list of observers kept alongside it.
 */
package app.result

import androidx.lifecycle.Lifecycle

public class LifecycleObserverRegistry(public val lifecycle: Lifecycle) {
  public val observers: ArrayList<Any> = ArrayList()
}
