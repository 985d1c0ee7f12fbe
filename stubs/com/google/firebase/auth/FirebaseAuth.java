// Stand-in for Firebase Auth: anonymous sign-in always succeeds; the user is kept for the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private static FirebaseUser user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return user;
    }

    public Task<AuthResult> signInAnonymously() {
        // Succeeds at once, without the library's network round trip.
        user = new FirebaseUser();
        return Tasks.<AuthResult>forResult(new AuthResult() {});
    }
}
