package app.callbacks

import app.audio.AudioScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/** The text field's done action (kind 10): saves the ref's current text into the settings. */
class TextDoneCallback(kind: Int, val scope: AudioScope, val ref: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        // A null text is saved as empty.
        val text = ref.element ?: ""
        // The text is read before launch, so later edits to the ref do not change what is saved.
        scope.launch { scope.settings.update { it.copy(textValue = text) } }
    }
}
