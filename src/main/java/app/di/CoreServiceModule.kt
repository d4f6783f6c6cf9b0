/*
 * Registers a single shared SettingsRepository in Koin, built from two data stores and the
 * application scope's value; environment is null when no binding for it exists.
 */
package app.di

import app.ApplicationScope
import app.data.SettingsRepository
import org.koin.dsl.module

val coreServiceModule =
    module {
        single {
            SettingsRepository(
                dataStore = get(),
                encryptedDataStore = get(),
                appScope = get<ApplicationScope>().value,
                environment = getOrNull(),
            )
        }
    }
