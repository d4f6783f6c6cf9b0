// Stand-in for Navigation Compose's navigators: ComposeNavGraphNavigator (g_2), ComposeNavigator (i), DialogNavigator (o_2).
package O1

class g_2(provider: N1.NavigatorProvider)

class i

class o_2
