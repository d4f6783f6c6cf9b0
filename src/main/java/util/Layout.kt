package util

import android.content.res.Configuration

/** True in portrait, where content is laid out top to bottom. */
fun isVerticalLayout(configuration: Configuration): Boolean =
    configuration.orientation == Configuration.ORIENTATION_PORTRAIT
