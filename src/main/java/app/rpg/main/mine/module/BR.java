package app.rpg.main.mine.module;

/** Normally generated: the ids of the binding variables of this module's layouts. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
}
