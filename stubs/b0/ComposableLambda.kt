// Stand-in for Compose runtime's rememberComposableLambda: the lambda is its own composable lambda.
package b0

object f_2 {
    fun <L> b(key: Int, lambda: L, composer: T.m_2): L = lambda
}
