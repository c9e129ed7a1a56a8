/*
 * Holds static int arrays, named by attribute group, with one to eight entries each; only the
 * array references are final, so any caller can still change the elements.
 */
package app.common.ui.widget.core;

public final class AttrIds {
    public static final int[] checkableAttrs = new int[] { 2130969806, 2130969807 };
    public static final int[] cardAttrs = new int[] { 2130968957, 2130968958, 2130968960 };
    public static final int[] gradientAttrs = new int[] { 2130969766, 2130969767, 2130969768, 2130969769 };
    public static final int[] progressAttrs = new int[] { 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659 };
    public static final int[] shadowAttrs = new int[] { 2130969922 };
}
