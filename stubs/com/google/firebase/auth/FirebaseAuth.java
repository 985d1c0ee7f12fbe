// Stand-in for Firebase Auth: anonymous sign-in always succeeds; the user is kept for the process.
package com.google.firebase.auth;

import com.google.android.gms.c.j;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private static FirebaseUser user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser a() {
        return user;
    }

    public j<AuthResult> d() {
        user = new FirebaseUser();
        return new j<AuthResult>(new AuthResult() {}, null);
    }
}
