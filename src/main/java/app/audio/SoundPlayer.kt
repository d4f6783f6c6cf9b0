package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.util.Log

import app.data.SoundData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Plays notification sounds, one at a time, through MediaPlayer. */
class SoundPlayer(private val context: Context) {
    /**
     * Main.immediate runs work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The player of the sound playing now, if any. */
    var current: MediaPlayer? = null
        private set

    /** A sound's uri: none for silence, the system default for an empty id, else the uri or raw resource it names. */
    fun uri(sound: SoundData): Uri? = when {
        sound.isSilent -> null
        // The empty id is tested before the uri forms, so it never reaches Uri.parse.
        sound.id.isEmpty() -> Settings.System.DEFAULT_NOTIFICATION_URI
        ':' in sound.id -> Uri.parse(sound.id)
        else -> Uri.parse("android.resource://${context.packageName}/raw/${sound.id}")
    }

    /** Starts [sound], stopping the current one first when [replace]; a sound that cannot be played is logged. */
    fun play(sound: SoundData, loop: Boolean, replace: Boolean) {
        // Without replace the old sound keeps playing, but current then holds only the new player.
        if (replace) stop()
        // A silent sound returns here, after any stop, so it can still silence the current one.
        val uri = uri(sound) ?: return
        val player = MediaPlayer()
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
            player.setDataSource(context, uri)
            player.isLooping = loop
            // Identity check: a finished older player must not clear a newer current.
            player.setOnCompletionListener {
                if (current === it) current = null
                it.release()
            }
            // prepare blocks until the source is ready and throws on an unreadable uri, caught
            // below.
            player.prepare()
            player.start()
            // Set only after start succeeds, so a failed player never becomes current.
            current = player
        } catch (e: Exception) {
            Log.e("SoundPlayer", "Cannot play $uri", e)
            // The failed player never became current, so nothing else releases it.
            player.release()
        }
    }

    fun stop() {
        current?.run {
            // stop is skipped when not playing; release frees the player either way.
            if (isPlaying) stop()
            release()
        }
        current = null
    }
}
