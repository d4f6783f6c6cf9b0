/*
 * Builds the screen in composer form from the view model's two state flows. A scroll state and a
 * time-click callback are each created only when the slot read by G() returns the T.l_2.a marker,
 * and are then written back with b0. The callback is also created again when h(vm) reports a
 * change. The formatted auto-export time and the content lambda go, with the title, into one call
 * on Q.O3_2. The screen ends by storing a lambda that calls it again with the same arguments.
 */
package app.settings

import android.content.Context
import android.os.Vibrator

import app.components.SettingItems
import app.data.AppSettings
import app.license.LicensesScreenContent

/** The notification-sound settings screen: LicensesScreenContent in a Scaffold, fed from [vm]. */
fun SettingsScreen(vm: SettingsViewModel, context: Context, composerIn: T.m_2, changed: Int) {
    val composer = composerIn as T.q_2
    composer.T(-1523740612)
    val uiState = p2.x_2.x(vm.uiState, composer)
    val settings = p2.x_2.x(vm.settings, composer).value as AppSettings
    composer.R(-1523735021)
    var scrollState = composer.G()
    if (scrollState === T.l_2.a) {
        scrollState = s.z0_2()
        composer.b0(scrollState)
    }
    composer.p(false)
    val content = LicensesScreenContent(
        scrollState as s.z0_2,
        (uiState.value as SettingsUiState).previewSound,
        settings.sound,
        vm,
        settings.fallbackSound,
        settings,
        context,
        // The vibration option is only offered on devices that can vibrate.
        context.getSystemService(Vibrator::class.java)?.hasVibrator() == true,
        vm.audioScope,
        uiState,
    )
    composer.R(-1523716102)
    val vmChanged = composer.h(vm)
    var onTimeClick = composer.G()
    // A new lambda is made when the view model differs from the last pass or the slot is still
    // empty; otherwise the stored one is reused.
    if (vmChanged || onTimeClick === T.l_2.a) {
        onTimeClick = { vm.showTimeDialog() }
        composer.b0(onTimeClick)
    }
    composer.p(false)
    // The row prints hour and minute as two digits each, so 9 and 5 show as 09:05.
    val time = D5.D_2.a(settings.autoExport.timeOfDay).f
    Q.O3_2.a(
        null,
        b0.f_2.b(-1523728874, { c: T.m_2, _: Int -> (c as T.q_2).show("text", "Notifications") }, composer),
        // The auto-export row shows the stored time and opens its dialog.
        b0.f_2.b(-1523712331, { c: T.m_2, _: Int ->
            SettingItems.clickableSetting(
                null, "Auto-export time", "%02d:%02d".format(time.hour, time.minute), null, null,
                onTimeClick as () -> Unit, true, c, 0, 64,
            )
        }, composer),
        null, null, 0, 0L, 0L, null,
        b0.f_2.b(-1523722208, content, composer),
        composer,
        805306416,
        509,
    )
    // The stored lambda passes changed with bit 1 set when it calls the screen again.
    composer.r().d = { c: T.m_2, _: Int -> SettingsScreen(vm, context, c, changed or 1) }
}
