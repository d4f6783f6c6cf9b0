package app.audio

import app.data.SettingsRepository

import kotlinx.coroutines.CoroutineScope

/** The scope the sound settings work in, with the store their edits are saved to. */
class AudioScope(val settings: SettingsRepository, scope: CoroutineScope) : CoroutineScope by scope
