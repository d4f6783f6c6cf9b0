// Stand-in for Compose foundation TextDragObserver: the drag callbacks a selection handle receives.
package F

interface w0_2 {
    fun onStart(startPoint: Long)

    fun onDrag(delta: Long)

    fun onStop()
}
