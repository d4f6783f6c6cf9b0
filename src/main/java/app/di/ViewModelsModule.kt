/*
 * Declares the Koin view-model bindings: viewModelModule covers settings, reminders, statistics,
 * archive, history, tasks and reports, while factoryModule holds only TimerViewModel. Each
 * viewModel block fills constructor arguments by type through get(), so every parameter type needs
 * a binding in some loaded module.
 */
package app.di

import app.ApplicationScope
import app.archive.ArchiveViewModel
import app.domain.TimerRepository
import app.history.HistoryViewModel
import app.reminders.ReminderViewModel
import app.settings.SettingsViewModel
import app.statistics.StatisticsViewModel
import app.stats.ReportViewModel
import app.stats.TaskViewModel
import app.timer.TimerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule =
    module {
        viewModel { SettingsViewModel(get(), get()) }
        viewModel {
            // dependencies are resolved before the preferences
            val timerRepository = get<TimerRepository>()
            val appScope = get<ApplicationScope>()
            // Here the ApplicationScope wrapper itself is passed, not its value as in the
            // SettingsRepository binding.
            ReminderViewModel(get(), appScope, timerRepository)
        }
        viewModel { StatisticsViewModel(get(), get()) }
        viewModel { ArchiveViewModel(get(), get()) }
        viewModel { HistoryViewModel(get()) }
        viewModel {
            // dependencies are resolved before the preferences
            val appScope = get<ApplicationScope>()
            val timerRepository = get<TimerRepository>()
            TaskViewModel(get(), appScope, timerRepository)
        }
        viewModel { ReportViewModel(get(), get()) }
    }

val factoryModule =
    module {
        viewModel { TimerViewModel(get(), get(), get(), get()) }
    }
