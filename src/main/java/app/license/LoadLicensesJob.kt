/*
 * Runs a LoadLicensesTask built from callback and viewModel on viewModel.dispatcher, and suspends
 * the caller until that task finishes.
 */
package app.license

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadLicensesJob(
    val viewModel: LicenseLoader,
    val callback: c.m_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = LoadLicensesTask(callback, viewModel, null)
        withContext(viewModel.dispatcher, task)
    }
}
