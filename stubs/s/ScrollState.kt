// Stand-in for Compose foundation's ScrollState: the scroll position in pixels.
package s

class z0_2(@JvmField var a: Int = 0)
