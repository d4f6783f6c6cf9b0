// Stand-in for koin-compose's currentKoinScope: Koin's root scope.
package l6

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

object a_2 {
    @OptIn(KoinInternalApi::class)
    fun a(composer: T.m_2): Scope = GlobalContext.get().scopeRegistry.rootScope
}
