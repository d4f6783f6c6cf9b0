package app.reminders

import androidx.lifecycle.ViewModel
import app.ApplicationScope
import app.data.SettingsRepository
import app.domain.TimerRepository

class ReminderViewModel(
    val settings: SettingsRepository,
    val appScope: ApplicationScope,
    val timerRepository: TimerRepository,
) : ViewModel()
