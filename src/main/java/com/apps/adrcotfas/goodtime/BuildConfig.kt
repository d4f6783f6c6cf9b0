/*
 * Holds a compile-time debug flag, set to true here.
 */
package com.apps.adrcotfas.goodtime

object BuildConfig {
    const val DEBUG: Boolean = true
}
