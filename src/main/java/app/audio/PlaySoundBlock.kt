package app.audio

import app.data.SoundData

import kotlinx.coroutines.CoroutineScope

/** Plays [sound] on [player]; [loop] repeats it, [replace] stops the sound playing now first. */
class PlaySoundBlock(
    val player: SoundPlayer,
    val sound: SoundData,
    val loop: Boolean,
    val replace: Boolean,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; play is synchronous and returns once playback has started.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        player.play(sound, loop, replace)
    }
}
