// Stand-in for ComposeUiNode.Companion: the node constructor and setters are plain markers (no layout tree).
package E0

object j_2 {
    @JvmField
    val b: Any = "Constructor"

    @JvmField
    val f: Any = "SetMeasurePolicy"

    @JvmField
    val e: Any = "SetResolvedCompositionLocals"

    @JvmField
    val g: Any = "SetCompositeKeyHash"

    @JvmField
    val d: Any = "SetModifier"
}
