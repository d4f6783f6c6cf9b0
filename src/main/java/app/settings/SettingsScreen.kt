package app.settings

import android.content.Context
import android.os.Vibrator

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
    Q.O3_2.a(
        null,
        b0.f_2.b(-1523728874, { c: T.m_2, _: Int -> (c as T.q_2).show("text", "Notifications") }, composer),
        null, null, null, 0, 0L, 0L, null,
        b0.f_2.b(-1523722208, content, composer),
        composer,
        805306416,
        509,
    )
    composer.r().d = { c: T.m_2, _: Int -> SettingsScreen(vm, context, c, changed or 1) }
}
