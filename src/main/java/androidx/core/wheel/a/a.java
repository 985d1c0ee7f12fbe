package androidx.core.wheel.a;

/**
 * One wheel slice: label and colour.
 */
public class a {
    public String a;
    public int d;
}
