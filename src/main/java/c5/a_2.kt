/*
 * Holds the menu's route list, two JSON mapping helpers and two dialogs in composer form: a sound
 * picker and a navigation menu. Each helper hands every object, from an object's values or an
 * array's elements, to a mapping function. Each dialog makes its click lambdas only when the slot
 * read returns the T.l_2.a marker or an input reports a change. Each ends by storing a lambda that
 * calls the dialog again with changed or 1.
 */
package c5

import app.data.SoundData
import app.sound.SoundLabels

import org.json.JSONArray
import org.json.JSONObject

object a_2 {
    /** The screens the timer's menu leads to, in the order they are listed. */
    val routes = listOf("settings", "statistics", "archive", "licenses")

    /** Maps each value object of [json]; an object without a "hash" gets its key as one. */
    fun y(json: JSONObject, fn: (JSONObject) -> Any?): List<Any?> =
        json.keys().asSequence().map { key -> fn(json.getJSONObject(key).apply { if (!has("hash")) put("hash", key) }) }.toList()

    /**
     * Maps the elements in index order; an empty array gives an empty list.
     */
    fun x(array: JSONArray, fn: (JSONObject) -> Any?): List<Any?> = (0 until array.length()).map { fn(array.getJSONObject(it)) }

    /**
     * Shows a sound picker in which clicking an option only previews it, while confirm passes the
     * current selection to onSelect.
     */
    fun soundDialog(
        modifier: Any?,
        title: String,
        selected: SoundData,
        onSelect: (SoundData) -> Unit,
        onPreview: (SoundData) -> Unit,
        onDismiss: () -> Unit,
        composerIn: T.m_2,
        changed: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(-1360422914)
        val empty = T.l_2.a
        composer.show("dialog", title, null, onDismiss)
        // A selected sound that is not among the offered ones is appended, so it still appears and
        // shows as selected.
        val sounds = if (selected in SoundLabels.available) SoundLabels.available else SoundLabels.available + selected
        for (sound in sounds) {
            composer.R(1151707347)
            val optionChanged = composer.h(onPreview) or composer.f(sound)
            var onClick = composer.G()
            if (optionChanged || onClick === empty) {
                onClick = { onPreview(sound) }
                composer.b0(onClick)
            }
            composer.p(false)
            composer.show("option", SoundLabels.label(sound, composer), sound == selected, onClick)
        }
        composer.R(1151718790)
        // The confirm lambda is rebuilt when onSelect or the selection changes, so it never
        // confirms a stale sound.
        val confirmChanged = composer.h(onSelect) or composer.f(selected)
        var onConfirm = composer.G()
        if (confirmChanged || onConfirm === empty) {
            onConfirm = { onSelect(selected) }
            composer.b0(onConfirm)
        }
        composer.p(false)
        composer.show("button", "confirm", null, onConfirm)
        composer.show("button", "dismiss", null, onDismiss)
        composer.r().d = { c: T.m_2, _: Int ->
            soundDialog(modifier, title, selected, onSelect, onPreview, onDismiss, c, changed or 1)
        }
    }

    /**
     * Shows the menu as a dialog with one button per route; each button closes the dialog first
     * and then navigates.
     */
    fun e(nav: N1.F_2, onDismiss: () -> Unit, count: Int, enabled: Boolean, composerIn: T.m_2, changed: Int) {
        val composer = composerIn as T.q_2
        composer.T(-1788396541)
        composer.show("dialog", "menu", null, onDismiss)
        for (route in routes) {
            composer.R(-1788390420)
            val navChanged = composer.h(nav) or composer.h(onDismiss)
            var onClick = composer.G()
            if (navChanged || onClick === T.l_2.a) {
                onClick = {
                    onDismiss()
                    nav.navigate(route)
                }
                composer.b0(onClick)
            }
            composer.p(false)
            composer.show("button", route, enabled, onClick)
            // The count appears only beside the settings route, and only when it is positive.
            if (route == "settings" && count > 0) composer.show("text", count.toString())
        }
        composer.r().d = { c: T.m_2, _: Int -> e(nav, onDismiss, count, enabled, c, changed or 1) }
    }
}
