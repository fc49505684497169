// Stand-in for Fetch2's fetch2core Func (the library is not served by the registry): the callback
// that receives the answer of an asynchronous Fetch call on the main thread.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
