// Stand-in for AboutLibraries' library comparator (kind 8): by name, ignoring case.
package T5

class h_2(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as t4.i).name.compareTo((b as t4.i).name, ignoreCase = true)
}
