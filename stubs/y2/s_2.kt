// Stand-in for AboutLibraries' internal parse result: the parsed libraries (g) and licences (h).
package y2

class s_2(kind: Int, @JvmField val g: Any?, @JvmField val h: Any?)
