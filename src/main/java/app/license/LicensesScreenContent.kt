/*
 * Draws a scrollable settings screen as one layout node whose rows come in a fixed order: two
 * clickable sound rows, a switch, a text field, an optional check row, another check row and two
 * more switches. After the node come up to three dialogs, each shown only while its flag in
 * uiState is set. Each row takes its text from string resources and its current state from
 * settings. User input goes back through callback objects that wrap actions together with a
 * numeric kind. Most callbacks are kept in the composer and rebuilt only when composer1.h(actions)
 * is true or the kept value is T.l_2.a.
 */
package app.license

import D5.D_2

import Q.D0_2
import Q.F0_2
import Q.V5_2

import T.Y_2

import android.content.Context
import android.text.format.DateFormat

import app.audio.AudioScope
import app.callbacks.TextDoneCallback
import app.components.SettingItems
import app.components.TimeDialog
import app.data.AppSettings
import app.data.SoundData
import app.settings.SettingsAction
import app.settings.SettingsChange
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import app.settings.TimeSelection
import app.sound.SoundLabels
import app.tasks.DispatchTask

import com.google.android.gms.internal.play_billing.z1_2

import m0.O

import s.z0_2

import x.a0_2

/**
 * overrideItem, when not null, replaces item and fallbackItem as the sound each sound dialog opens
 * on. scrollState and the incoming paddingValues shape the outer modifier chain.
 */
class LicensesScreenContent(
    val scrollState: z0_2,
    val overrideItem: SoundData?,
    val item: SoundData,
    val actions: SettingsViewModel,
    val fallbackItem: SoundData,
    val settings: AppSettings,
    val context: Context,
    val showExtras: Boolean,
    val scope: AudioScope,
    val uiState: Y_2,
) : (a0_2, T.m_2, Int) -> Unit {
    override fun invoke(paddingValues: a0_2, composer: T.m_2, changed: Int) {
        var flags = changed
        // When changed has neither bit of 6 set, flags adds 4 or 2 depending on
        // composer1.f(paddingValues). For example, changed 16 with f false gives flags 18, so 18
        // and 19 is 18 and the skip below is possible; with f true it gives 20, so 20 and 19 is 16
        // and the body runs.
        if ((changed and 6) == 0) {
            flags = changed or (if ((composer as T.q_2).f(paddingValues)) 4 else 2)
        }

        val composer1 = composer as T.q_2
        // Nothing changed since the last composition: skip the content
        if ((flags and 19) == 18 && composer1.x()) {
            composer1.L()
        } else {
            // The chain starts from f0.n_2.a, adds paddingValues and then scrollState. background
            // wraps the result with colorScheme.n, so every row below sits inside this one
            // scrolling area.
            val scrolled = w0.c_2.o0(
                androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.d(f0.n_2.a, 1.0f),
                    paddingValues,
                ),
                scrollState,
            )
            val colorScheme = composer1.k(F0_2.a) as D0_2
            val background = androidx.compose.foundation.a_2.a(scrolled, colorScheme.n, O.a_3)

            // Layout node holding the setting rows
            val measurePolicy = x.s_2.a(x.l_2.c, f0.b_2.r, composer, 0)
            // keyHash and localMap are read before V() and written onto the node after it.
            val keyHash = composer1.P
            val localMap = composer1.m()
            // materialized is derived from background, so the modifier chain built above is what
            // the node receives through E0.j_2.d.
            val materialized = f0.a_2.c(composer, background)
            val constructor = E0.j_2.b
            composer1.V()
            // Whichever call composer1.O selects, both paths then set the same measure policy,
            // local map and modifier on the node.
            if (composer1.O) {
                composer1.l(constructor)
            } else {
                composer1.e0()
            }
            T.d_2.U(composer, E0.j_2.f, measurePolicy)
            T.d_2.U(composer, E0.j_2.e, localMap)
            val setKeyHash = E0.j_2.g
            // The keyHash write happens only when O is true or composer1.G() differs from keyHash.
            if (composer1.O || composer1.G() != keyHash) {
                z1_2.u(keyHash, composer1, keyHash, setKeyHash)
            }
            T.d_2.U(composer, E0.j_2.d, materialized)

            // Every title and subtitle is looked up from a string resource id through j6.d_2.Z on
            // each pass.
            val itemTitle = j6.d_2.Z(composer, 2131755265)
            val itemLabel = SoundLabels.label(item, composer)
            // Each cached callback follows one pattern. After R with its own key, the value from
            // G() is kept unless h(actions) is true or it is identical to empty; in that case a
            // new object is made and passed to b0. p(false) then balances that R. Removing either
            // call would leave the R and p calls unmatched.
            composer1.R(392378455)
            val itemChanged = composer1.h(actions)
            var onItemClick = composer1.G()
            val empty = T.l_2.a
            if (itemChanged || onItemClick === empty) {
                // The item row uses SettingsAction kind 4 and the fallback row uses kind 8, so the
                // two rows trigger different actions on the same actions object.
                onItemClick = SettingsAction(actions, 4)
                composer1.b0(onItemClick)
            }
            composer1.p(false)
            SettingItems.clickableSetting(
                null,
                itemTitle,
                itemLabel,
                null,
                null,
                onItemClick as () -> Unit,
                false,
                composer,
                0,
                89,
            )

            val fallbackTitle = j6.d_2.Z(composer, 2131755253)
            val fallbackLabel = SoundLabels.label(fallbackItem, composer)
            composer1.R(392386904)
            val fallbackChanged = composer1.h(actions)
            var onFallbackClick = composer1.G()
            if (fallbackChanged || onFallbackClick === empty) {
                onFallbackClick = SettingsAction(actions, 8)
                composer1.b0(onFallbackClick)
            }
            composer1.p(false)
            SettingItems.clickableSetting(
                null,
                fallbackTitle,
                fallbackLabel,
                null,
                null,
                onFallbackClick as () -> Unit,
                false,
                composer,
                0,
                89,
            )

            val switchTitle = j6.d_2.Z(composer, 2131755273)
            val switchSubtitle = j6.d_2.Z(composer, 2131755272)
            val switchEnabled = settings.switchEnabled
            composer1.R(392397964)
            val switchChanged = composer1.h(actions)
            var onSwitchChange = composer1.G()
            if (switchChanged || onSwitchChange === empty) {
                onSwitchChange = SettingsChange(actions, 18)
                composer1.b0(onSwitchChange)
            }
            composer1.p(false)
            SettingItems.switchSetting(
                null,
                switchTitle,
                switchSubtitle,
                switchEnabled,
                false,
                onSwitchChange as (Boolean) -> Unit,
                composer,
                0,
                17,
            )

            // The text value sits in an ObjectRef so that DispatchTask and TextDoneCallback share
            // one holder. The holder is created again on every pass, so it restarts from
            // settings.textValue each time this code runs.
            val ref = kotlin.jvm.internal.Ref.ObjectRef<String>()
            ref.element = settings.textValue
            val textTitle = j6.d_2.Z(composer, 2131755297)
            // Unlike the other rows, the two text callbacks are built on every pass and are not
            // kept through the composer.
            val onTextChange = DispatchTask(17, ref, actions)
            val onTextDone = TextDoneCallback(10, scope, ref)
            SettingItems.textSetting(
                null,
                textTitle,
                settings.textValue,
                null,
                0,
                5,
                0,
                onTextChange,
                onTextDone,
                false,
                false,
                composer,
                221184,
                1609,
            )

            // This R and the p(false) after the if enclose the optional row, so the R and p calls
            // stay matched whether showExtras is true or false.
            composer1.R(392417605)
            if (showExtras) {
                val extraTitle = j6.d_2.Z(composer, 2131755293)
                val extraSubtitle = j6.d_2.Z(composer, 2131755292)
                composer1.R(392427883)
                val extraChanged = composer1.h(actions)
                var onExtraChange = composer1.G()
                if (extraChanged || onExtraChange === empty) {
                    onExtraChange = SettingsChange(actions, 10)
                    composer1.b0(onExtraChange)
                }
                composer1.p(false)
                SettingItems.checkSetting(
                    null,
                    extraTitle,
                    extraSubtitle,
                    settings.extraEnabled,
                    true,
                    onExtraChange as (Boolean) -> Unit,
                    composer,
                    0,
                    1,
                )
            }
            composer1.p(false)

            val optionTitle = j6.d_2.Z(composer, 2131755269)
            val optionSubtitle = j6.d_2.Z(composer, 2131755268)
            composer1.R(392441037)
            val optionChanged = composer1.h(actions)
            var onOptionChange = composer1.G()
            if (optionChanged || onOptionChange === empty) {
                onOptionChange = SettingsChange(actions, 11)
                composer1.b0(onOptionChange)
            }
            composer1.p(false)
            SettingItems.checkSetting(
                null,
                optionTitle,
                optionSubtitle,
                settings.optionEnabled,
                true,
                onOptionChange as (Boolean) -> Unit,
                composer,
                0,
                1,
            )

            val secondTitle = j6.d_2.Z(composer, 2131755252)
            val secondSubtitle = j6.d_2.Z(composer, 2131755251)
            composer1.R(392451621)
            val secondChanged = composer1.h(actions)
            var onSecondChange = composer1.G()
            if (secondChanged || onSecondChange === empty) {
                onSecondChange = SettingsChange(actions, 12)
                composer1.b0(onSecondChange)
            }
            composer1.p(false)
            SettingItems.switchSetting(
                null,
                secondTitle,
                secondSubtitle,
                settings.secondSwitchEnabled,
                false,
                onSecondChange as (Boolean) -> Unit,
                composer,
                0,
                17,
            )

            val thirdTitle = j6.d_2.Z(composer, 2131755250)
            val thirdSubtitle = j6.d_2.Z(composer, 2131755249)
            composer1.R(392461990)
            val thirdChanged = composer1.h(actions)
            var onThirdChange = composer1.G()
            if (thirdChanged || onThirdChange === empty) {
                onThirdChange = SettingsChange(actions, 13)
                composer1.b0(onThirdChange)
            }
            composer1.p(false)
            SettingItems.switchSetting(
                null,
                thirdTitle,
                thirdSubtitle,
                settings.thirdSwitchEnabled,
                false,
                onThirdChange as (Boolean) -> Unit,
                composer,
                0,
                17,
            )
            // The rows end with p(true), the only p call here that passes true; the dialogs below
            // come after it.
            composer1.p(true)

            // Dialogs shown on top of the rows
            composer1.R(-406530831)
            // The R before this check and the p(false) after it stay matched whether or not the
            // dialog is visible.
            if ((uiState.value as SettingsUiState).itemDialogVisible) {
                val dialogTitle = j6.d_2.Z(composer, 2131755265)
                // With overrideItem null the dialog opens on item; with overrideItem set it opens
                // on overrideItem instead.
                val dialogSound = overrideItem ?: item
                composer1.R(-406522992)
                val selectChanged = composer1.h(actions)
                var onSelect = composer1.G()
                if (selectChanged || onSelect === empty) {
                    onSelect = SettingsChange(actions, 14)
                    composer1.b0(onSelect)
                }
                composer1.p(false)
                composer1.R(-406518845)
                val previewChanged = composer1.h(actions)
                var onPreview = composer1.G()
                if (previewChanged || onPreview === empty) {
                    onPreview = SettingsChange(actions, 15)
                    composer1.b0(onPreview)
                }
                composer1.p(false)
                composer1.R(-406516007)
                val dismissChanged = composer1.h(actions)
                var onDismiss = composer1.G()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = SettingsAction(actions, 5)
                    composer1.b0(onDismiss)
                }
                composer1.p(false)
                // Here select uses SettingsChange kind 14, preview uses kind 15 and dismiss uses
                // SettingsAction kind 5. The fallback dialog below follows the same layout with
                // 16, 17 and 6.
                c5.a_2.soundDialog(
                    null,
                    dialogTitle,
                    dialogSound,
                    onSelect as (SoundData) -> Unit,
                    onPreview as (SoundData) -> Unit,
                    onDismiss as () -> Unit,
                    composer,
                    0,
                )
            }
            composer1.p(false)

            composer1.R(-406512843)
            if ((uiState.value as SettingsUiState).fallbackDialogVisible) {
                val dialogTitle = j6.d_2.Z(composer, 2131755253)
                // Same choice as in the item dialog, except that a null overrideItem falls back to
                // fallbackItem.
                val dialogSound = overrideItem ?: fallbackItem
                composer1.R(-406504944)
                val selectChanged = composer1.h(actions)
                var onSelect = composer1.G()
                if (selectChanged || onSelect === empty) {
                    onSelect = SettingsChange(actions, 16)
                    composer1.b0(onSelect)
                }
                composer1.p(false)
                composer1.R(-406500796)
                val previewChanged = composer1.h(actions)
                var onPreview = composer1.G()
                if (previewChanged || onPreview === empty) {
                    onPreview = SettingsChange(actions, 17)
                    composer1.b0(onPreview)
                }
                composer1.p(false)
                composer1.R(-406497926)
                val dismissChanged = composer1.h(actions)
                var onDismiss = composer1.G()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = SettingsAction(actions, 6)
                    composer1.b0(onDismiss)
                }
                composer1.p(false)
                c5.a_2.soundDialog(
                    null,
                    dialogTitle,
                    dialogSound,
                    onSelect as (SoundData) -> Unit,
                    onPreview as (SoundData) -> Unit,
                    onDismiss as () -> Unit,
                    composer,
                    0,
                )
            }
            composer1.p(false)

            if ((uiState.value as SettingsUiState).timeDialogVisible) {
                // The dialog opens on the hour and minute read from D_2.a(timeOfDay).f.
                // DateFormat.is24HourFormat(context) makes it use 24-hour form when the device
                // does.
                val timeOfDay = settings.autoExport.timeOfDay
                val localTime = D_2.a(timeOfDay).f
                val timeState = V5_2.y(
                    localTime.hour,
                    localTime.minute,
                    composer,
                    DateFormat.is24HourFormat(context),
                )
                composer1.R(-406478751)
                // Using or rather than || makes both h calls run on every pass. onConfirm is
                // rebuilt when either call returns true, because TimeSelection holds both actions
                // and timeState.
                val confirmChanged = composer1.h(actions) or composer1.h(timeState)
                var onConfirm = composer1.G()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = TimeSelection(actions, timeState, 2)
                    composer1.b0(onConfirm)
                }
                composer1.p(false)
                composer1.R(-406481042)
                val dismissChanged = composer1.h(actions)
                var onDismiss = composer1.G()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = SettingsAction(actions, 7)
                    composer1.b0(onDismiss)
                }
                composer1.p(false)
                // onConfirm passes the picked time through TimeSelection, and onDismiss uses
                // SettingsAction kind 7.
                TimeDialog.show(
                    null,
                    onConfirm as (Any?) -> Unit,
                    onDismiss as () -> Unit,
                    timeState,
                    composer,
                    0,
                )
            }
        }
    }
}
