package app.settings

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.audio.AudioScope
import app.audio.SoundPlayer
import app.data.AppSettings
import app.data.SettingsRepository
import app.data.SoundData
import app.license.PlaySoundJob

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Which dialog of the sound settings is open, and the sound last previewed in it. */
data class SettingsUiState(
    val itemDialogVisible: Boolean = false,
    val fallbackDialogVisible: Boolean = false,
    val timeDialogVisible: Boolean = false,
    val previewSound: SoundData? = null,
)

/** The notification-sound settings: stores each change and previews sounds. */
class SettingsViewModel(private val settingsRepository: SettingsRepository, context: Context) : ViewModel() {
    val settings: StateFlow<AppSettings> = settingsRepository.settings

    private val state = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = state.asStateFlow()

    /**
     * The application context keeps the player from holding a shorter-lived context; context is
     * used when that is null.
     */
    val player = SoundPlayer(context.applicationContext ?: context)

    /** Where the text field's done action saves. */
    val audioScope = AudioScope(settingsRepository, viewModelScope)

    fun update(transform: (AppSettings) -> AppSettings) {
        // The call returns before the change is stored, and the launch is cancelled along with the
        // view model.
        viewModelScope.launch { settingsRepository.update(transform) }
    }

    fun setUi(transform: (SettingsUiState) -> SettingsUiState) = state.update(transform)

    fun setText(text: String) = update { it.copy(textValue = text) }

    fun showTimeDialog() = setUi { it.copy(timeDialogVisible = true) }

    /** Plays [sound] and highlights it in the open dialog. */
    fun preview(sound: SoundData) {
        // The highlight is set before playback is launched, so the dialog marks the sound as soon
        // as it is tapped.
        setUi { it.copy(previewSound = sound) }
        viewModelScope.launch(block = PlaySoundJob(player, sound))
    }

    /**
     * Stops playback when the view model is cleared, so a preview does not outlive the screen.
     */
    override fun onCleared() = player.stop()
}

/** The screen's no-argument callbacks, by kind: 4/8 open the sound dialogs, 5/6/7 close the dialogs. */
class SettingsAction(val vm: SettingsViewModel, val kind: Int) : () -> Unit {
    /**
     * Opening or closing a sound dialog clears the preview, so each dialog opens with nothing
     * highlighted; closing the time dialog (7) keeps the preview; any unlisted kind opens the
     * fallback dialog.
     */
    override fun invoke() = vm.setUi {
        when (kind) {
            4 -> it.copy(itemDialogVisible = true, previewSound = null)
            5 -> it.copy(itemDialogVisible = false, previewSound = null)
            6 -> it.copy(fallbackDialogVisible = false, previewSound = null)
            7 -> it.copy(timeDialogVisible = false)
            else -> it.copy(fallbackDialogVisible = true, previewSound = null)
        }
    }
}

/** The screen's value callbacks, by kind: 10-13 and 18 store a switch, 14/16 select a sound, 15/17 preview one. */
class SettingsChange(val vm: SettingsViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every value is cast to the type its kind expects; a value of another type throws
        // ClassCastException.
        when (kind) {
            10 -> vm.update { it.copy(extraEnabled = value as Boolean) }
            11 -> vm.update { it.copy(optionEnabled = value as Boolean) }
            12 -> vm.update { it.copy(secondSwitchEnabled = value as Boolean) }
            13 -> vm.update { it.copy(thirdSwitchEnabled = value as Boolean) }
            14 -> {
                // The store is launched, and then the item dialog closes at once without waiting
                // for the store to finish.
                vm.update { it.copy(sound = value as SoundData) }
                SettingsAction(vm, 5)()
            }
            16 -> {
                vm.update { it.copy(fallbackSound = value as SoundData) }
                SettingsAction(vm, 6)()
            }
            // A preview never stores anything; only kinds 14 and 16 save a sound.
            15, 17 -> vm.preview(value as SoundData)
            else -> vm.update { it.copy(switchEnabled = value as Boolean) }
        }
    }
}

/** The time dialog's confirm (kind 2): stores the picked time of day, in seconds, and closes the dialog. */
class TimeSelection(val vm: SettingsViewModel, val timeState: Q.TimePickerState, kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Seconds since midnight: 7:30 gives 7 * 3600 + 30 * 60 = 27000.
        val seconds = timeState.hour * 3600 + timeState.minute * 60
        vm.update { it.copy(autoExport = it.autoExport.copy(timeOfDay = seconds)) }
        SettingsAction(vm, 7)()
    }
}
