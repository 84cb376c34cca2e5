package com.fenrilor.docbao24h.ui.boxutil.calender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Re-emits the source's value only after it has stayed unchanged for [duration] ms. */
fun <T> LiveData<T>.debounce(duration: Long = 1000L, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    var job: Job? = null
    // Each change cancels the pending job, so only the last change in a burst emits. If the scope
    // is cancelled first, nothing is emitted.
    mediator.addSource(this) { _ ->
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            // Reads the source at emission time, so the latest value wins.
            mediator.value = this@debounce.value
        }
    }
    return mediator
}
