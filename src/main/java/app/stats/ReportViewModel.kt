/*
 * Declares a report view model over the timer and settings repositories, without members.
 */
package app.stats

import androidx.lifecycle.ViewModel
import app.data.SettingsRepository
import app.domain.TimerRepository

class ReportViewModel(timerRepository: TimerRepository, settings: SettingsRepository) : ViewModel()
