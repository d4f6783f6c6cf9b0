/*
 * Builds the settings rows on a composer cast to T.q_2. Each function opens with T and a fixed key
 * and hands its row to show as a kind string, text, state and callback. A non-null subtitle adds a
 * "text" entry. Each then stores in r().d a lambda that reruns the same function with the same
 * arguments and with bit 0 of changed set. textSetting also keeps a length-limiting wrapper of its
 * callback across passes.
 */
package app.components

/** The setting rows: a title and subtitle with a click, a switch, a checkbox or a text field. */
object SettingItems {
    /** [default] bit 6 set: [enabled] takes its default, true. */
    fun clickableSetting(
        modifier: Any?,
        title: String,
        subtitle: String?,
        icon: Any?,
        trailing: Any?,
        onClick: () -> Unit,
        enabled: Boolean,
        composerIn: T.m_2,
        changed: Int,
        default: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(-1264093342)
        // For example, default 64 with enabled false still shows the button as enabled.
        composer.show("button", title, if ((default and 64) != 0) true else enabled, onClick)
        if (subtitle != null) composer.show("text", subtitle)
        composer.r().d = { c: T.m_2, _: Int ->
            clickableSetting(modifier, title, subtitle, icon, trailing, onClick, enabled, c, changed or 1, default)
        }
    }

    /** [default] bit 4 set: [enabled] takes its default, true. */
    fun switchSetting(
        modifier: Any?,
        title: String,
        subtitle: String?,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        composerIn: T.m_2,
        changed: Int,
        default: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(1593146705)
        // The callback is passed when bit 16 of default is set or enabled is true, otherwise null;
        // for example, default 16 with enabled false keeps it.
        composer.show("switch", title, checked, if ((default and 16) != 0 || enabled) onCheckedChange else null)
        if (subtitle != null) composer.show("text", subtitle)
        composer.r().d = { c: T.m_2, _: Int ->
            switchSetting(modifier, title, subtitle, checked, enabled, onCheckedChange, c, changed or 1, default)
        }
    }

    /** A disabled row shows no callback. */
    fun checkSetting(
        modifier: Any?,
        title: String,
        subtitle: String?,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        composerIn: T.m_2,
        changed: Int,
        default: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(-371950244)
        // Bit 16 of default keeps the callback even when enabled is false.
        composer.show("check", title, checked, if ((default and 16) != 0 || enabled) onCheckedChange else null)
        if (subtitle != null) composer.show("text", subtitle)
        composer.r().d = { c: T.m_2, _: Int ->
            checkSetting(modifier, title, subtitle, checked, enabled, onCheckedChange, c, changed or 1, default)
        }
    }

    fun textSetting(
        modifier: Any?,
        title: String,
        value: String,
        placeholder: String?,
        keyboardType: Int,
        imeAction: Int,
        maxLength: Int,
        onValueChange: (Any?) -> Any?,
        onDone: () -> Unit,
        singleLine: Boolean,
        readOnly: Boolean,
        composerIn: T.m_2,
        changed: Int,
        default: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(1020718931)
        composer.show("text", title)
        composer.R(1020722170)
        // or does not short-circuit, so both h and f run on every pass.
        val typeChanged = composer.h(onValueChange) or composer.f(maxLength)
        var onType = composer.G()
        // A new wrapper is made only when one of them returns true or G returns T.l_2.a; otherwise
        // the value G returned is reused.
        if (typeChanged || onType === T.l_2.a) {
            // For example, maxLength 5 turns "abcdefg" into "abcde"; a maxLength of 0 or less
            // passes the text unchanged and without the cast.
            onType = { text: Any? -> onValueChange(if (maxLength > 0) (text as String).take(maxLength) else text) }
            composer.b0(onType)
        }
        composer.p(false)
        composer.show("textfield", value, null, onType)
        composer.show("button", "done", null, onDone)
        composer.r().d = { c: T.m_2, _: Int ->
            textSetting(
                modifier, title, value, placeholder, keyboardType, imeAction, maxLength, onValueChange, onDone,
                singleLine, readOnly, c, changed or 1, default,
            )
        }
    }
}
