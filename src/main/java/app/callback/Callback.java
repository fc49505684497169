/*
 * Single-method callback that receives a response of type T.
 */
package app.callback;

public interface Callback<T> {
    void accept(T response);
}
