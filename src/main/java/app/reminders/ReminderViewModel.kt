/*
 * Declares a reminder view model that takes the settings, the application scope and the timer
 * repository, with no members of its own.
 */
package app.reminders

import androidx.lifecycle.ViewModel
import app.ApplicationScope
import app.data.SettingsRepository
import app.domain.TimerRepository

class ReminderViewModel(
    settings: SettingsRepository,
    appScope: ApplicationScope,
    timerRepository: TimerRepository,
) : ViewModel()
