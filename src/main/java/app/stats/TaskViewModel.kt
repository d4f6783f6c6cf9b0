/*
 * Declares a task view model taking settings, the application scope and the timer repository, with
 * no members.
 */
package app.stats

import androidx.lifecycle.ViewModel
import app.ApplicationScope
import app.data.SettingsRepository
import app.domain.TimerRepository

class TaskViewModel(
    settings: SettingsRepository,
    appScope: ApplicationScope,
    timerRepository: TimerRepository,
) : ViewModel()
