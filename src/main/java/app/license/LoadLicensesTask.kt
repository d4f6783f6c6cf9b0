package app.license

import kotlinx.coroutines.CoroutineScope

/** Parses the bundled licence data with the loader's context and hands the result to the callback. */
class LoadLicensesTask(
    val callback: c.m_2,
    val loader: LicenseLoader,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback's value is set once, after parsing returns; if parsing throws, the value is
        // not set.
        callback.value = LicenseFunction(2).invoke(loader.context)
    }
}
