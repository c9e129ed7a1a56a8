/*
 * Functional interface that takes three arguments and returns no value.
 */
package app.data.function;

@FunctionalInterface
public interface TriConsumer<T, O, P> {

    void invoke(T t, O o, P p);
}
