/*
 * Single-method callback that takes one value and returns nothing.
 */
package app.data.function;

@FunctionalInterface
public interface Action<T> {

    void accept(T t);
}
