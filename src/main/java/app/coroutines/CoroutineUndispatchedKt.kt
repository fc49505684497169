@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs this block in the caller thread until its first suspension point, with the thread
 * context of [completion] installed while it runs.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    // Every later resume goes through the continuation returned here rather than completion
    // itself, so debug probes that wrap it see the result.
    val coroutineScope = probeCoroutineCreated(completion)
    val result =
        try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            // The thread context is restored in finally, so it is reset even when the block throws
            // before its first suspension.
            try {
                startCoroutineUninterceptedOrReturn(receiver, coroutineScope)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw fails the coroutine instead of reaching the caller; the return
            // skips the success path.
            coroutineScope.resumeWith(Result.failure(e))
            return
        }

    // COROUTINE_SUSPENDED means the block will resume coroutineScope itself later; any other value
    // is the finished result.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] in the caller thread and completes this scope with its result.
 * Returns [COROUTINE_SUSPENDED] while the block or the scope's children are still running.
 */
internal fun <T, R> ScopeCoroutine<T>.undispatchedResult(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result =
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            // Wrapping the exception sends failure through makeCompletingOnce as well, so the
            // scope still waits for its children.
            CompletedExceptionally(e)
        }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        // The scope stays suspended while it waits for its children.
        when (val state = makeCompletingOnce(result)) {
            COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            is CompletedExceptionally -> throw state.cause
            else -> state.unboxState()
        }
    }
}
