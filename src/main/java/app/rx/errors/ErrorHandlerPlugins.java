/*
 * Routes errors to one global consumer, falling back to the current thread's uncaught-exception
 * handler. onError first normalises the error: null becomes a NullPointerException, and types
 * outside the isHandledError list are wrapped in UndeliverableException. If no consumer is set or
 * the consumer throws, the error is printed and reported on the calling thread. safeConsumer
 * returns the observer it is given unchanged.
 */
package app.rx.errors;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.functions.Consumer;

public final class ErrorHandlerPlugins {
 /**
  * Global handler. It is volatile so that a handler set on one thread is visible to onError calls
  * on other threads.
  */
 static volatile Consumer<? super Throwable> errorHandler;

 public static <T> io.reactivex.Observer<? super T> safeConsumer(io.reactivex.Observable<T> parent, io.reactivex.Observer<? super T> actual) {
  return actual;
 }

 /**
  * Only these five types, and their subclasses, reach the handler unwrapped. For example, an
  * IOException returns false and gets wrapped.
  */
 static boolean isHandledError(Throwable e) {
  if (e instanceof OnErrorNotImplementedException) return true;
  if (e instanceof IllegalStateException) return true;
  if (e instanceof NullPointerException) return true;
  if (e instanceof IllegalArgumentException) return true;
  if (e instanceof io.reactivex.exceptions.CompositeException) return true;
  return false;
 }

 /**
  * Hands the error to the calling thread's own uncaught handler, so the report happens on the
  * thread that raised it.
  */
 static void reportUncaught(Throwable e) {
  Thread currentThread = Thread.currentThread();
  Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
  handler.uncaughtException(currentThread, e);
 }

 /**
  * A null error is replaced with a new error object; any error not listed in isHandledError is
  * wrapped in UndeliverableException before it reaches the handler.
  */
 public static void onError(Throwable error) {
  // The handler is read into a local once, so a concurrent change of errorHandler cannot split one
  // call between two handlers.
  Consumer<? super Throwable> f = errorHandler;
  if (error == null) {
   error = new NullPointerException("onError called with a null Throwable.");
  } else {
   if (!isHandledError(error)) {
    error = new UndeliverableException(error);
   }
  }
  if (f != null) {
   try {
    f.accept(error);
    return;
   }
   catch (Throwable e) {
    e.printStackTrace();
    reportUncaught(e);
    // continue with the default
   }
  }
  error.printStackTrace();
  reportUncaught(error);
 }
}
