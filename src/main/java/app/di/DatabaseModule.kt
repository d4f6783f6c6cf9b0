/*
 * Provides one shared ProductivityDatabase through Koin, built from two resolved dependencies and
 * the build's debug flag.
 */
package app.di

import com.apps.adrcotfas.goodtime.BuildConfig
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import org.koin.dsl.module

val databaseModule =
    module {
        single { ProductivityDatabase.getInstance(get(), get(), isDebug = BuildConfig.DEBUG) }
    }
