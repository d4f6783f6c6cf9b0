// Stand-in for kotlinx-coroutines-android's HandlerContext: the Handler it posts to.
package v5

class d_2(@JvmField val h: android.os.Handler)
