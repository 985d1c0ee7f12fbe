// Stand-in for the gms tasks Task (letter name j): already finished, listeners run on the main looper.
package com.google.android.gms.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class j<T> {
    private final T result;
    private final Exception exception;

    public j(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean b() {
        return exception == null;
    }

    public Exception e() {
        return exception;
    }

    public j<T> a(Activity activity, e<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public j<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (b()) new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public j<T> addOnFailureListener(OnFailureListener listener) {
        if (!b()) new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        return this;
    }
}
