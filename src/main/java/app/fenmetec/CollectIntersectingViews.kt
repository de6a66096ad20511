package app.fenmetec

import android.graphics.Rect
import app.concurrent.ToastUtils2
import collector.ViewCollectorSession
import feedback.FeedbackItem
import app.floatball.DragHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.galderio.translator.R

/**
 * Creates a session, fetches view facts, filters for views that have text and intersect
 * with the controller's screen bounds. Then dispatches the filtered list, if it is not empty,
 * to the given callback on the main thread.
 */
class CollectIntersectingViews(
    private val controller: DragHost,
    private val callback: Function1<List<FeedbackItem>, Unit>,
) {

    suspend operator fun invoke() {
        val screenRect = Rect(0, 0, controller.screenWidth, controller.screenHeight)

        val session = ViewCollectorSession()
        val rawFacts = session.fetch(false)
        val filteredFacts = mutableListOf<FeedbackItem>()

        for (fact in rawFacts) {
            // Views with null or blank text are skipped before their bounds are read.
            if (!fact.text().isNullOrBlank()) {
                val viewBounds = Rect()
                fact.view.getBoundsInScreen(viewBounds)

                // Keeps views at least partly on screen. A view lying wholly past an edge, or with
                // empty bounds, never intersects and is dropped.
                if (Rect.intersects(screenRect, viewBounds)) {
                    filteredFacts.add(fact)
                }
            }
        }

        // The callback runs on the main thread and is never called with an empty list.
        withContext(Dispatchers.Main) {
            if (filteredFacts.isNotEmpty()) {
                callback(filteredFacts)
            } else {
                // With no text the session ends here, as a failed translation ends it.
                DismissCallback(controller).invoke()
                ToastUtils2.show(R.string.zrcxn)
            }
        }
    }
}
