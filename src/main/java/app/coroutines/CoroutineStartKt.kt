package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Reports the failure to the continuation first, then rethrows it so the code that started the
 * coroutine also sees it.
 */
private fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Resumes this continuation through its dispatcher in a cancellable way.
 * A failure while starting is passed to [fatalCompletion] and rethrown.
 */
@InternalCoroutinesApi
public fun Continuation<Unit>.startCoroutine(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(fatalCompletion, e)
    }
}

/**
 * Creates a coroutine from this block and starts it through the dispatcher of [completion]
 * in a cancellable way. A failure while starting is passed to [completion] and rethrown.
 */
@InternalCoroutinesApi
public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit {
    // Creation, interception and the first resume share one try, so an exception from any of them
    // reaches completion.
    try {
        val coroutine = createCoroutineUnintercepted(receiver, completion) // create unintercepted coroutine
            .intercepted() // intercept it to the context of caller
        coroutine.resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
