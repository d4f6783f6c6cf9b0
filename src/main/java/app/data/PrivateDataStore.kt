package app.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** The second preferences store, kept in the no-backup folder so its values never leave the device. */
class PrivateDataStore(file: File, scope: CoroutineScope) :
    DataStore<Preferences> by PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
