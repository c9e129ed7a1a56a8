package sdk.core;

/** Normally generated: the module's binding variable ids (its layouts declare none). */
public class BR {
    public static final int _all = 0;
}
