// Stand-in for AndroidX Paging's Pager (PageFetcher) and its suspend source factory: a flow of page lists.
package Q1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Wraps a source factory (whose source is a Flow of item lists) as a suspend factory. */
class j0_2(private val factory: () -> Any?, @Suppress("unused") continuation: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = factory()
}

/** The pager: [e] emits the source's items split into pages of the config's size on each change. */
class H_2(factory: suspend () -> Any?, config: I5.f_2) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val e: Flow<List<List<Any?>>> = flow {
        emitAll((factory() as Flow<List<Any?>>).map { it.chunked(config.pageSize) })
    }
}
