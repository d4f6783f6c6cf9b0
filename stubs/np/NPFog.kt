// Stand-in for the NPFog resource-id obfuscation runtime: passes the id through unchanged, decoding nothing.
package np

object NPFog {
    @JvmStatic
    fun d(id: Int): Int = id
}
