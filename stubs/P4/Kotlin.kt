// Stand-in for kotlin.Unit and kotlin.Pair under their shortened names: Unit's instance and a pair, of which only the first part is read.
package P4

object z_2 {
    @JvmField
    val a = Unit
}

class j_2(@JvmField val f: Any?)
