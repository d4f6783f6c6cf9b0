// Stand-in for Navigation's NavHostController: a back stack of routes that starts at "timer".
package N1

import android.content.Context

class NavigatorProvider {
    fun a(navigator: Any) {}
}

class F_2(context: Context) {
    @JvmField
    val v = NavigatorProvider()

    private val stack = arrayListOf("timer")

    val backStack: List<String> get() = stack.toList()

    val currentRoute: String? get() = stack.lastOrNull()

    fun navigate(route: String) {
        stack.add(route)
    }

    fun popBackStack(): Boolean = (stack.size > 1).also { if (it) stack.removeAt(stack.size - 1) }
}
