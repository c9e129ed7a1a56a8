/*
 * Holds a one-element attribute array for reading textSize from styled attributes.
 */
package app.data.core;

public final class ResourceIds {

    public static final int[] ATTRS_TEXT_SIZE = {android.R.attr.textSize};
}
