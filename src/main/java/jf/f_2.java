/*
 * Each of the five static methods passes its arguments unchanged to the method of the same name in
 * g_2 and returns that result, adding no logic of its own. a and b return a Deferred, c and d
 * return a Job, and b and d carry the mask and marker of the default-argument form.
 */
package jf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class f_2 {
  public static final <T> Deferred<T> a(final CoroutineScope $this$async, final CoroutineContext context, final CoroutineStart start, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
    return g_2.a($this$async, context, start, block);
  }

  // Default-arguments variant; the mask marks which optional parameters were left out
  public static Deferred b(final CoroutineScope $this$async, final CoroutineContext context, final CoroutineStart start, final Function2 block, final int mask, final Object marker) {
    return g_2.b($this$async, context, start, block, mask, marker);
  }

  public static final Job c(final CoroutineScope $this$launch, final CoroutineContext context, final CoroutineStart start, final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    return g_2.c($this$launch, context, start, block);
  }

  // Default-arguments variant; the mask marks which optional parameters were left out
  public static Job d(final CoroutineScope $this$launch, final CoroutineContext context, final CoroutineStart start, final Function2 block, final int mask, final Object marker) {
    return g_2.d($this$launch, context, start, block, mask, marker);
  }

  /**
   * Takes the caller's Continuation as its last argument and returns Object, so the typed result
   * may be delivered through that continuation rather than as the plain return value.
   */
  public static final <T> Object e(final CoroutineContext context, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, final Continuation<? super T> $completion) {
    return g_2.e(context, block, $completion);
  }
}
