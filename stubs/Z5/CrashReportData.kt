// Stand-in for ACRA's CrashReportData: the report's named fields, in insertion order.
package Z5

class a_2 {
    @JvmField
    val a = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        a[key] = value
    }
}
