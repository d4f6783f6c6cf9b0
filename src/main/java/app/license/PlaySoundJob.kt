/*
 * Builds a PlaySoundBlock for soundData and launches it in player.scope. invoke returns without
 * waiting for playback, and the launched coroutine is tied to player.scope.
 */
package app.license

import app.audio.PlaySoundBlock
import app.audio.SoundPlayer
import app.data.SoundData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaySoundJob(
    val player: SoundPlayer,
    val soundData: SoundData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val soundPlaybackService = PlaySoundBlock(player, soundData, false, true, null)
        player.scope.launch(block = soundPlaybackService)
    }
}
