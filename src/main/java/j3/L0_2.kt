package j3

typealias L0_2 = app.timer.TimerViewModel
