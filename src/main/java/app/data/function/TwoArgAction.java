/*
 * Functional interface that is invoked with two arguments and returns no value.
 */
package app.data.function;

@FunctionalInterface
public interface TwoArgAction<T, O> {

    void invoke(T t, O o);
}
