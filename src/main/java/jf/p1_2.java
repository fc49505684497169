package jf;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

/**
 * Each method passes its arguments unchanged to the method of q1_2 with the same letter.
 */
public final class p1_2 {
  public static final CompletableJob a(final Job parent) {
    return q1_2.a(parent);
  }

  // Default-arguments variant; the mask marks which optional parameters were left out
  public static CompletableJob b(final Job parent, final int mask, final Object marker) {
    return q1_2.b(parent, mask, marker);
  }

  public static final void c(final CoroutineContext $this$cancelScope, final CancellationException exception) {
    q1_2.c($this$cancelScope, exception);
  }

  // Default-arguments variant; the mask marks which optional parameters were left out
  public static void d(final CoroutineContext $this$cancelScope, final CancellationException exception, final int mask, final Object marker) {
    q1_2.d($this$cancelScope, exception, mask, marker);
  }

  /**
   * e takes the Job directly, while f takes a whole CoroutineContext.
   */
  public static final void e(final Job $this$ensureActive) {
    q1_2.e($this$ensureActive);
  }

  public static final void f(final CoroutineContext $this$ensureActive) {
    q1_2.f($this$ensureActive);
  }
}
