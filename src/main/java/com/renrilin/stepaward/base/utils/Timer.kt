/*
 * Launches one coroutine per countdown; countDown only forwards to start.
 */
package com.renrilin.stepaward.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Second-by-second countdowns on a coroutine scope: onTick gets seconds..1, then the end runs. */
object Timer {

    fun start(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onComplete: () -> Unit): Job =
        scope.launch {
            // For 3 seconds: onTick(3), wait, onTick(2), wait, onTick(1), wait, then onComplete,
            // three seconds in all; 0 or less completes at once. Cancelling the returned Job skips
            // onComplete.
            for (remaining in seconds downTo 1) {
                onTick(remaining)
                delay(1000)
            }
            onComplete()
        }

    fun countDown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onCountdownComplete: () -> Unit): Job =
        start(seconds, scope, onTick, onCountdownComplete)
}
