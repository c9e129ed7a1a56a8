/*
 * Holds a fixed array of three int ids, filled once when the class initializes.
 */
package app.resources;

public final class ResourceIds {

    public static final int[] ids;

    // Attribute resource ids.
    static {
        ids = new int[]{
                2130968959,
                2130968988,
                2130969327,
        };
    }
}
