package app.cache.model;

/**
 * Declares one callback for a refresh and one for a dismissal.
 */
public interface RefreshListener {
    public void onRefresh();
    public void onDismiss();
}
