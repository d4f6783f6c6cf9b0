package d3

object DarkTheme {
    /** Whether the dark theme is in effect: preference 2 dark, 1 light, otherwise the system's ([systemDark]). */
    fun a(preference: Any?, systemDark: Any?): Boolean = when (preference) {
        // Any other preference, null included, follows the system; a null systemDark counts as
        // light.
        2 -> true
        1 -> false
        else -> systemDark == true
    }
}
