// Stand-in for Compose foundation TextDragObserver: a type only.
package F

interface w0_2
