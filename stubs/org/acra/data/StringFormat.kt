// Stand-in for ACRA's StringFormat: JSON turns a crash report's fields into a pretty-printed JSON string via org.json.
package org.acra.data

import org.json.JSONObject

enum class StringFormat {
    JSON;

    /** Order and joiners only matter to ACRA's key-value format; JSON ignores them as ACRA does. */
    fun toFormattedString(data: Z5.a_2, order: List<*>, mainJoiner: String, subJoiner: String, urlEncode: Boolean): String =
        JSONObject(data.a as Map<*, *>).toString(2)
}
