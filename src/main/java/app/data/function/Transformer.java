/*
 * Functional interface that maps a source value of type T to a result of type R.
 */
package app.data.function;

@FunctionalInterface
public interface Transformer<T, R> {

    R apply(T source);
}
