/*
 * Hosts the app's screens in one activity. onCreate fills composer.locals with the context,
 * configuration, background colours, density and a haptic handler, then builds nav and viewModel
 * and calls recompose, which composes whichever screen matches nav.currentRoute. Back presses pop
 * nav and compose again. View models are looked up through resolve, which passes viewModelStore,
 * and onDestroy clears that store.
 */
package app

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelStore
import app.license.LicensesScreen
import app.settings.SettingsScreen
import app.settings.SettingsViewModel
import app.statistics.StatisticsViewModel
import app.stats.StatsScreen
import app.timer.TimerViewModel
import app.ui.ArchiveTopBar
import app.ui.TimerSurface
import app.ui.createNavController
import kotlin.reflect.KClass

/** The launcher: composes the timer screen into the composer stand-in; [recompose] runs the pass again. */
class MainActivity : Activity(), L1.c_2 {
    /**
     * A plain field, so a recreated activity starts with an empty store and new view models.
     */
    override val viewModelStore = ViewModelStore()

    @JvmField
    val composer = T.q_2()
    lateinit var nav: N1.F_2
    lateinit var viewModel: TimerViewModel

    private val isDark get() =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val metrics = resources.displayMetrics
        // c_2.F in T2 reads this entry back as a Context for its permission checks.
        composer.locals[AndroidCompositionLocals_androidKt.b] = this
        composer.locals[AndroidCompositionLocals_androidKt.a] = resources.configuration
        // Material 3 baseline background and surface.
        composer.locals[Q.F0_2.a] = if (isDark) Q.D0_2(0xFF141218, 0xFF141218) else Q.D0_2(0xFFFEF7FF, 0xFFFEF7FF)
        // The second argument is the font scale; for example, density 2.75 and scaledDensity 3.3
        // give 1.2.
        composer.locals[F0.w0_2.f] = Density(metrics.density, metrics.scaledDensity / metrics.density)
        composer.locals[F0.w0_2.j] = u0.a_2 { type ->
            // Compose's types: 0 long press, 9 text handle move.
            val constant = if (type == 9) HapticFeedbackConstants.TEXT_HANDLE_MOVE else HapticFeedbackConstants.LONG_PRESS
            // Without a window, the haptic request is dropped.
            window?.decorView?.performHapticFeedback(constant)
        }
        composer.locals[L1.b_2] = this
        // nav and viewModel must be set before recompose, which reads both; a lateinit read any
        // earlier throws.
        nav = createNavController(this)
        viewModel = resolve(TimerViewModel::class) as TimerViewModel
        recompose()
    }

    /** Composes the screen of the current route, as its navigation destination would. */
    fun recompose() {
        composer.compose {
            // The settings, statistics and licenses screens resolve their view model again on each
            // pass; any route not listed falls through to TimerSurface.
            when (nav.currentRoute) {
                "settings" -> SettingsScreen(resolve(SettingsViewModel::class) as SettingsViewModel, this, it, 0)
                "statistics" -> StatsScreen(resolve(StatisticsViewModel::class) as StatisticsViewModel, this, it, 0)
                "licenses" -> LicensesScreen(this, it, 0)
                "archive" -> ArchiveTopBar({ nav.popBackStack() }, null, it, 0)
                else -> TimerSurface(nav, { viewModel.toggleTimer() }, isDark, viewModel, it, 0)
            }
        }
    }

    /** Back pops the navigation stack; on the first screen it leaves as usual. */
    override fun onBackPressed() {
        // The pop alone does not redraw; recompose composes the route that is now on top.
        if (nav.popBackStack()) recompose() else super.onBackPressed()
    }

    private fun resolve(type: KClass<*>) = p2.x_2.L(type, viewModelStore, j6.d_2.y(this), l6.a_2.a(composer))

    override fun onDestroy() {
        // Clearing calls onCleared on each stored view model before the activity goes away.
        viewModelStore.clear()
        super.onDestroy()
    }
}
