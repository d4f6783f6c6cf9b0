// Stand-in for AboutLibraries' Libs: the sorted libraries and the licences they use.
package s4

class c_2(@JvmField val a: List<Any?>, @JvmField val b: Set<Any?>)
