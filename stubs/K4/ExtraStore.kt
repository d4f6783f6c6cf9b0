// Stand-in for the Vico chart library's ExtraStore: extra values for a chart, by key.
package K4

class f_2(@JvmField val a: Map<Any?, Any?> = emptyMap())
