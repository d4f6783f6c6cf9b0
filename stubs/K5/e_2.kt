// Stand-in for AboutLibraries' library parser lambda (kind 19): one library, its licence keys resolved through the map.
package K5

import org.json.JSONArray
import org.json.JSONObject

class e_2(kind: Int, val licenses: Map<*, *>) : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? {
        val keys = json.optJSONArray("licenses") ?: JSONArray()
        val id = json.getString("uniqueId")
        return t4.i(
            id,
            json.optString("name").ifEmpty { id },
            (0 until keys.length()).mapNotNull { licenses[keys.getString(it)] as t4.l_2? }.toSet(),
            c5.a_2.x(json.optJSONArray("funding") ?: JSONArray(), app.license.LicenseFunction(8)).map { it as t4.f_2 },
        )
    }
}
