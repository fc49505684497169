/*
 * Holds a single disposed marker and two helpers for an atomic slot of disposables. Each helper
 * changes the slot only through atomic operations, so concurrent callers agree on who disposed or
 * filled it. Once the slot holds the marker, it stays disposed.
 */
package disposables;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import util.callback.Disposable;
import app.rx.errors.ErrorHandlerPlugins;
import io.reactivex.exceptions.ProtocolViolationException;

public enum Disposables implements Disposable {
    DISPOSED;

    @Override
    public void run() {
        // The disposed marker holds nothing to release.
    }

    /**
     * getAndSet lets only one caller receive the previous occupant and run it. Any later caller
     * sees the marker and gets false.
     */
    public static boolean replaceWithDisposed(AtomicReference<Disposable> atomicReference) {
        Disposable current = atomicReference.get();
        Disposables disposed = Disposables.DISPOSED;
        if (current == disposed) {
            return false;
        } else {
            current = atomicReference.getAndSet(disposed);
            if (current == disposed) {
                return false;
            }
            if (current != null) {
                current.run();
            }
            return true;
        }
    }

    public static void reportAlreadySet() {
        ErrorHandlerPlugins.onError(new ProtocolViolationException("Disposable already set!"));
    }


    /**
     * Fills only an empty slot. On a lost race the new disposable is run at once. The error is
     * reported only when the slot holds something other than the marker, so setting into an
     * already disposed slot stays silent.
     */
    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable next) {
        Objects.requireNonNull(next, "d is null");
        if (!atomicReference.compareAndSet(null, next)) {
            next.run();
            if (atomicReference.get() != DISPOSED) {
                reportAlreadySet();
            }
            return false;
        }
        return true;
    }
}
