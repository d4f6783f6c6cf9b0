// Stand-in for the Kotlin function types under their shortened names: Function0, Function1 and the suspend pointer-input block.
package d5

typealias a_2 = () -> Unit

typealias c_2 = (Any?) -> Unit

typealias e_2 = suspend (Any?) -> Unit
