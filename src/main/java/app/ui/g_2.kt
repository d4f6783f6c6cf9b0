package app.ui

/** The object cached in sharedState; nothing reads its members. */
class g_2
