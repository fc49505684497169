package select

import kotlin.coroutines.CoroutineContext

/**
 * A select instance whose registered clauses can be completed through [trySelect].
 */
public interface SelectInstance<in R> {
    /**
     * Tries to select the clause registered with the given [clauseObject], handing it [result].
     * Returns `true` when the selection succeeded.
     */
    public fun trySelect(clauseObject: Any?, result: Any?): Boolean

    /**
     * Coroutine context in which the select runs.
     */
    public val context: CoroutineContext

}
