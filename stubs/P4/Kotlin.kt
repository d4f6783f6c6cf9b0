// Stand-in for kotlin.Unit and kotlin.Pair under their shortened names: Unit's instance and a pair read by its first part.
package P4

object z_2 {
    @JvmField
    val a = Unit
}

data class j_2(@JvmField val f: Any?, @JvmField val g: Any?)
