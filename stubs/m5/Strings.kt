// Stand-in for kotlin.text's StringsKt statics: trim and trimIndent, handed on to the stdlib.
package m5

object l_2 {
    fun J0(text: CharSequence): CharSequence = text.trim()
}

object m_2 {
    fun Z(text: String): String = text.trimIndent()
}
