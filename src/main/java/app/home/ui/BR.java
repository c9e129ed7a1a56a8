package app.home.ui;

/** Normally generated: the ids of the binding variables of this module's layouts. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int viewModel = 2;
}
