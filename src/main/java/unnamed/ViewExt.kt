package unnamed

import android.os.SystemClock
import android.view.View

private const val FAST_CLICK_MILLIS = 500L

/** A click listener that ignores a second click within half a second. */
fun View.setOnFastClickListener(onClick: (View) -> Unit) {
    // One timestamp per call, captured by the listener; 0 marks no click yet, so the first click
    // always passes.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= FAST_CLICK_MILLIS) {
            lastClick = now
            onClick(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}
