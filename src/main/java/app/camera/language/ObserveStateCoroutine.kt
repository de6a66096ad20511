package app.camera.language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.util.safeFlow
import kotlinx.coroutines.flow.asStateFlow

// Collects the view model's events while the fragment is at least CREATED.
internal suspend fun CameraFragment.observeState() {
    // repeatOnLifecycle restarts this block each time CREATED is reached again and cancels it
    // below that.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Skipped when the view model or its event flow is null as the block starts.
        viewModel?.eventFlow?.let { eventFlow ->
            eventFlow.asStateFlow().flowWithLifecycle(lifecycle).safeFlow().collect(UiEventCollector(this@observeState))
        }
    }
}
