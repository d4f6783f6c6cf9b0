/*
 * Declares a history view model that takes the timer repository and adds no members.
 */
package app.history

import androidx.lifecycle.ViewModel
import app.domain.TimerRepository

class HistoryViewModel(timerRepository: TimerRepository) : ViewModel()
