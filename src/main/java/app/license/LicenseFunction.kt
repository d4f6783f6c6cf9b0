/*
 * Maps one input value to a result, with the branch picked by kind. Kinds 0 to 13 each run their
 * own branch, and any other kind hands the input back unchanged. Several branches cast value to
 * one expected type and then read a field or build a small object, so an input of the wrong type
 * throws ClassCastException. Kind 3 is the exception and gives null instead. Kind 2 takes a
 * Context, reads the bundled aboutlibraries JSON, parses the licenses first and then the libraries
 * that point to them, and returns the sorted libraries together with the licenses.
 */
package app.license

import kotlinx.coroutines.CoroutineDispatcher

import android.content.Context
import android.util.Log

import app.data.SoundData
import app.sessions.Session

import org.json.JSONObject

/**
 * kind is fixed at construction, so one instance takes the same branch on every call.
 */
class LicenseFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // If id is 42, this returns "user42".
                return "user" + (value as SoundData).id
            }
            1 -> {
                return (value as SoundData).id
            }
            2 -> {
                val context = value as Context
                var jsonContent: String? = null
                // getIdentifier returns 0 when no raw resource has that name, and openRawResource
                // then throws, so the catch below leaves jsonContent null.
                val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
                // Read the bundled library metadata from the raw resources
                try {
                    jsonContent = context.resources.openRawResource(identifier).bufferedReader().use { it.readText() }
                } catch (e: Throwable) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ")
                    println("Could not retrieve libraries")
                }
                // jsonContent is null here only when reading failed, so a missing or unreadable
                // resource ends in this exception and never in an empty result.
                if (jsonContent == null) {
                    val errorMessage = "Please provide the required library data via the available APIs.\n" +
                        "Depending on the platform this can be done for example via `LibsBuilder().withJson()`.\n" +
                        "For Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\n" +
                        "When using compose or other parent modules, please check their corresponding APIs."
                    throw IllegalStateException(errorMessage)
                }
                // Any error while parsing is caught and replaced by empty library and license
                // lists, so malformed JSON gives an empty result instead of a crash; this includes
                // a missing licenses or libraries key.
                val parsed = try {
                    val json = JSONObject(jsonContent)
                    val licenses = c5.a_2.y(json.getJSONObject("licenses"), e3.d_2(21, 0.toByte())) as Iterable<*>
                    // Licenses are keyed by their f field so each library entry can look up its
                    // licenses; when two licenses share a key, associateBy keeps the last one.
                    val licensesByHash = licenses.associateBy { (it as t4.l_2).f }
                    val libraries = c5.a_2.x(json.getJSONArray("libraries"), K5.e_2(19, licensesByHash))
                    y2.s_2(12, libraries, licenses)
                } catch (e: Throwable) {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + e)
                    val empty = emptyList<Any?>()
                    y2.s_2(12, empty, empty)
                }
                @Suppress("UNCHECKED_CAST")
                val sortedLibraries = (parsed.g as Iterable<Any?>).sortedWith(T5.h_2(8) as Comparator<Any?>)
                return s4.c_2(p2.x_2.S(sortedLibraries), p2.x_2.T(parsed.h as Iterable<*>))
            }
            3 -> {
                // as? gives null for null or for anything that is not a CoroutineDispatcher.
                return value as? CoroutineDispatcher
            }
            4 -> {
                return (value as Pair<*, *>).first
            }
            5 -> {
                return (value as Session).id
            }
            6 -> {
                return "sessions"
            }
            7 -> {
                return Unit
            }
            8 -> {
                val json = value as JSONObject
                // getString throws JSONException when platform or url is missing, and nothing in
                // this branch catches it.
                return t4.f_2(
                    json.getString("platform"),
                    json.getString("url"),
                )
            }
            9 -> {
                return 30.0
            }
            10 -> {
                return 5.0
            }
            11 -> {
                return G4.g_2.a
            }
            12 -> {
                val topPadding = 0f
                return G4.d_2(topPadding, topPadding, topPadding, topPadding)
            }
            13 -> {
                val model = value as F4.a_2
                val toDouble = 1.0
                // sum stays null until the first entry, so the first weight is kept as it is and
                // each later weight is merged with f5.a_2.B. With a single entry of weight 2.0 the
                // result is 2.0 and B is never called. An empty list returns 1.0.
                var sum: Double? = null
                for (entry in model.a as Iterable<*>) {
                    var weight = (entry as F4.r_2).c()
                    if (sum != null) {
                        weight = f5.a_2.B(sum, weight)
                    }
                    sum = weight
                }
                if (sum != null) {
                    return sum
                } else {
                    return toDouble
                }
            }
        }
        return value
    }
}
