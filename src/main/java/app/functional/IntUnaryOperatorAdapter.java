/*
 * FailableIntUnaryOperator whose applyAsInt, andThen and compose each call a static method of
 * FailableIntOperators, passing itself when composing. applyAsInt lets any Throwable escape
 * unchanged, checked ones included, with nothing declared.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class IntUnaryOperatorAdapter implements FailableIntUnaryOperator {

    @Override
    public FailableIntUnaryOperator andThen(final FailableIntUnaryOperator after) {
        return FailableIntOperators.andThen(this, after);
    }

    @Override
    public final int applyAsInt(final int i) {
        try {
            // The int goes straight to FailableIntOperators and its result comes back unchanged.
            return FailableIntOperators.applyAsInt(i);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public FailableIntUnaryOperator compose(final FailableIntUnaryOperator before) {
        return FailableIntOperators.compose(this, before);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
