package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of work that outlives any screen; it ends with the application. */
class ApplicationScope(val value: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default))
