/*
 * Declares a test that accepts or rejects an item at an index.
 */
package app.cache.model;

public interface Filter<T> {
    public boolean accept(T t, int index);
}
