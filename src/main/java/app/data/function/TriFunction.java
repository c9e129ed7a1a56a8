/*
 * Functional interface that computes a result of type R from three arguments.
 */
package app.data.function;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {

    R invoke(T t, O o, P p);
}
