// Stand-in for AndroidX Paging's PagingConfig: the page size.
package I5

class f_2(@JvmField val pageSize: Int)
