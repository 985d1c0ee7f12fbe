// Stand-in for the gms tasks OnCompleteListener (letter name e).
package com.google.android.gms.c;

public interface e<T> {
    void a(j<T> task);
}
