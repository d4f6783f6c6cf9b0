package di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.ApplicationScope
import app.data.PrivateDataStore
import app.di.coreServiceModule
import app.di.databaseModule
import app.di.factoryModule
import app.di.viewModelModule
import app.domain.TimerRepository
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.scope.Scope
import org.koin.dsl.module
import storage.ItemDao
import storage.StoredRecordDao

/** The stores write on IO threads and stop with the application scope. */
private fun Scope.ioScope() = CoroutineScope(get<ApplicationScope>().value.coroutineContext + Dispatchers.IO)

/** The settings repository. */
val coreModule = module { includes(coreServiceModule) }

/** The database and the label and session store over it. */
val storageModule = module {
    includes(databaseModule)
    // The dao is the one the database built, not a new construction.
    single { get<ProductivityDatabase>().dao }
    single { TimerRepository(get()) }
}

/** The two preference stores: the settings, and the private one that is left out of backups. */
val coreExtrasModule = module {
    // DataStore fails if two instances are active on one file, so each store stays a single.
    single<DataStore<Preferences>> {
        // Under filesDir, unlike the private store under noBackupFilesDir, which backups skip.
        PreferenceDataStoreFactory.create(scope = ioScope()) { File(get<Context>().filesDir, "datastore/settings.preferences_pb") }
    }
    // Writes on the IO scope, which ends with the application scope.
    single { PrivateDataStore(File(get<Context>().noBackupFilesDir, "datastore/private.preferences_pb"), ioScope()) }
}

/** The storage items and records. */
val serviceModule = module {
    single { ItemDao(get()) }
    single { StoredRecordDao(get()) }
}

val featureModule = module { includes(viewModelModule) }

val screenModule = module { includes(factoryModule) }

/** The start lists it; no screen needs a definition of its own yet. */
val screenExtrasModule = module { }
