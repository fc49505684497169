/*
 * FailableDoubleUnaryOperator whose applyAsDouble, andThen and compose each call a static method
 * of FailableDoubleOperators, passing this instance when composing. applyAsDouble lets any
 * Throwable from that call propagate unchanged, checked ones too, without declaring it.
 */
package app.functional;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class DoubleUnaryOperatorAdapter implements FailableDoubleUnaryOperator {

    @Override
    public FailableDoubleUnaryOperator andThen(final FailableDoubleUnaryOperator after) {
        return FailableDoubleOperators.andThen(this, after);
    }

    @Override
    public final double applyAsDouble(final double d) {
        try {
            return FailableDoubleOperators.applyAsDouble(d);
        } catch (final Throwable t) {
            // Written as a throw so the compiler sees the method end here; rethrow always throws
            // before returning.
            throw rethrow(t);
        }
    }

    @Override
    public FailableDoubleUnaryOperator compose(final FailableDoubleUnaryOperator before) {
        return FailableDoubleOperators.compose(this, before);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
