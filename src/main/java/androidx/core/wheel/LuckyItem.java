/*
 * A plain mutable pair; LuckyWheelView reads each item's colour for the slice fill and its text
 * for the label.
 */
package androidx.core.wheel;

/**
 * One wheel slice: label and colour.
 */
public class LuckyItem {
    public String text;
    public int color;
}
