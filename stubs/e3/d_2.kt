// Stand-in for AboutLibraries' licence parser lambda (kind 21): one licence from its JSON object.
package e3

import org.json.JSONObject

class d_2(kind: Int, flag: Byte) : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? = t4.l_2(
        json.getString("name"),
        json.optString("url").ifEmpty { null },
        json.optString("content").ifEmpty { null },
        json.getString("hash"),
    )
}
