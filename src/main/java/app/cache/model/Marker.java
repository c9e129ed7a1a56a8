package app.cache.model;

/**
 * Declares an empty generic type with nothing to implement.
 */
public interface Marker<T> {
}
