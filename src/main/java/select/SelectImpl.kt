/*
 * Coordinates a select through one volatile state field that changes only by compare-and-set
 * through stateUpdater. Clause owners call trySelect or trySelectResult, which go through
 * trySelectInternal: while a continuation waits, the matching clause becomes the state, and before
 * that, clause objects are collected in a list. invoke handles cancellation by moving to the
 * cancelled marker, then releases the segment recorded by invokeOnCancellation and disposes the
 * registered clauses.
 */
package select

import coroutines.CancelHandler
import coroutines.CancellableContinuation
import coroutines.DisposableHandle
import coroutines.Waiter
import segments.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

internal open class SelectImpl<in R>(override val context: CoroutineContext) : SelectInstance<R>, CancelHandler(), Waiter {

    companion object {
        private val stateUpdater: AtomicReferenceFieldUpdater<SelectImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SelectImpl::class.java, Any::class.java, "state")
    }

    /**
     * Stores the internal state of this select instance: a waiting continuation, the selected clause,
     * a list of clause objects to re-register, or one of the marker states.
     */
    @Volatile
    private var state: Any? = null

    /**
     * Stores the registered (still active) clause list.
     * Becomes `null` when clauses are removed.
     */
    private var clauses: MutableList<SelectClause>? = null

    /**
     * The segment registered through [invokeOnCancellation].
     */
    private var frame:Any? = null

    /**
     * Stays Int.MIN_VALUE until invokeOnCancellation stores a slot index.
     */
    private var index: Int = Int.MIN_VALUE

    /**
     * The result of this `select` call.
     */
    private var result: Any? = null

    /**
     * Retries until the swap succeeds or the state is completed, in which case nothing is
     * released. frame is cleared before its callback runs, and clauses is set to null afterwards,
     * so later findClause calls return null.
     */
    override fun invoke(cause: Throwable?) {
        while (true) { // lock-free loop
            val curState = state // atomic read
            if (curState === completedState()) return
            if (stateUpdater.compareAndSet(this, curState, cancelledState())) break
        }
        val frame = frame
        if (frame is Segment<*>) {
            this.frame = null
            frame.onCancellation(index, null, context)
        }
        val clauses = clauses
        if (clauses == null) return
        for (clause in clauses.iterator()) clause.dispose()
        this.result = noResult()
        this.clauses = null
    }

    override fun trySelect(clauseObject: Any?, result: Any?): Boolean =
        when (trySelectInternal(clauseObject, result)) {
            0 -> true
            else -> false
        }

    /**
     * Matches by identity; returns null without a list but throws IllegalStateException when the
     * list lacks the object.
     */
    private fun findClause(clauseObject: Any?): SelectClause? {
        val clauses = this.clauses ?: return null
        val clause = clauses.find { it.clauseObject === clauseObject }
        return clause ?: error("Clause with object $clauseObject is not found")
    }

    /**
     * Returns 0 when selected, 1 when queued in the list, 2 when cancelled or the handler failed,
     * and 3 when too late. Example: undecided plus A gives [A] and 1; then B gives [A, B] and 1.
     */
    private fun trySelectInternal(clauseObject: Any?, result: Any?): Int {
        state@ while (true) { // lock-free loop
            val state = state
            when {
                state is CancellableContinuation<*> -> {
                    // A null clause means the list was cleared; the loop re-reads the state.
                    val clause = findClause(clauseObject) ?: continue@state
                    val cancellationHandler = clause.invokeOnCancellation(this, result)
                    if (stateUpdater.compareAndSet(this, state, clause)) {
                        state as CancellableContinuation<*>
                        this.result = result
                        // On failure result is reset and 2 returned, while the state remains this
                        // clause.
                        if (tryInstallHandler(state, cancellationHandler)) {
                            return 0
                        }
                        this.result = null
                        return 2
                    }
                }

                state == completedState() || state is SelectClause -> return 3  // too late

                state == cancelledState() -> return 2

                state == undecided() -> {
                    val newState = listOf(clauseObject)
                    if (stateUpdater.compareAndSet(this, state, newState)) {
                        return 1
                    }
                }

                else -> {
                    if (state !is List<*>) error("Unexpected state: $state")
                    val newState = state + clauseObject
                    if (stateUpdater.compareAndSet(this, state, newState)) {
                        return 1
                    }
                }
            }
        }
    }

    fun trySelectResult(clauseObject: Any?, result: Any?): TrySelectDetailedResult =
        toDetailedResult(trySelectInternal(clauseObject, result))

    /**
     * dispose calls onCancellation with resumeIndex for a Segment block, disposes a
     * DisposableHandle block and ignores any other value.
     */
    inner class SelectClause(
        val clauseObject: Any?,
        private val clauseParam: Any?,
        var block: Any?,
        val onCancellation: ((SelectInstance<*>, param: Any?, internalResult: Any?) -> ((Throwable) -> Unit)?)?
    ){
        var resumeIndex: Int = Int.MIN_VALUE
        fun invokeOnCancellation(selectInstance: SelectInstance<*>, internalResult: Any?) =
            onCancellation?.invoke(selectInstance, clauseParam, internalResult)

        fun dispose() {
            when (block) {
                is Segment<*> -> {
                   (block as Segment<*>).onCancellation(resumeIndex, null, this@SelectImpl.context)
                }
                is DisposableHandle -> (block as DisposableHandle).dispose()
            }
        }
    }

    /**
     * Only the latest segment and index are kept for invoke.
     */
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        this.frame = segment
        this.index = index
    }


}
