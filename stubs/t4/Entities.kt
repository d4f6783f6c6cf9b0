// Stand-in for AboutLibraries' entities: Library (i), License (l_2) and Funding (f_2).
package t4

/** A library: unique id, name, its licences and funding. */
class i(a: String, @JvmField val name: String, @JvmField val i: Set<l_2>, j: List<f_2>)

/** A licence: name, url, text and the hash key that libraries refer to it by. */
class l_2(a: String, @JvmField val b: String?, @JvmField val e: String?, @JvmField val f: String)

/** A funding link: platform and url. */
class f_2(a: String, b: String)
