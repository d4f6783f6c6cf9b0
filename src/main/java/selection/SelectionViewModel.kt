package selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the selected index (null: nothing selected). */
class SelectionViewModel : ViewModel() {
    private val selected = MutableStateFlow<Int?>(null)
    val selectedIndex: StateFlow<Int?> = selected.asStateFlow()

    fun select(index: Int?) {
        // Null clears the selection; setting the same index again emits nothing.
        selected.value = index
    }
}

/** Selects [index] in the view model; the trailing continuation argument is ignored. */
class SelectIndexEffect(
    private val viewModel: SelectionViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; select runs directly on the calling coroutine.
        viewModel.select(index)
    }
}
