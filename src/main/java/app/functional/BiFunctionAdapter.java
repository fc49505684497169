/*
 * Raw-typed FailableBiFunction whose apply and andThen both call static methods of
 * FailableBiFunctionOperators, passing itself when composing. apply lets any Throwable escape
 * unchanged, checked ones included, with nothing declared.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public final class BiFunctionAdapter implements FailableBiFunction {

    @Override
    public FailableBiFunction andThen(final FailableFunction after) {
        return FailableBiFunctionOperators.andThen(this, after);
    }

    @Override
    public final Object apply(final Object t, final Object u) {
        try {
            return FailableBiFunctionOperators.apply(t, u);
        } catch (final Throwable throwable) {
            // The erased cast never checks at run time; the return type only lets this read as a
            // throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
