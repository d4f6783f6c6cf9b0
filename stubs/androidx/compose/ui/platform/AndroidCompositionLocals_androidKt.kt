// Stand-in for Compose UI's Android composition locals: LocalConfiguration (a) and LocalContext (b) as plain keys.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: Any = "LocalConfiguration"

    @JvmField
    val b: Any = "LocalContext"
}
