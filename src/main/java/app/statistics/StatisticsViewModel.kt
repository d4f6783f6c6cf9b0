package app.statistics

// The statistics view model under the name the DI module uses.
typealias StatisticsViewModel = app.stats.StatsViewModel
