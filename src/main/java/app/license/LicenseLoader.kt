package app.license

import android.content.Context

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

/** Loads the bundled open-source licence data; the reading runs on [dispatcher]. */
class LicenseLoader(val context: Context, val dispatcher: CoroutineContext = Dispatchers.IO)
