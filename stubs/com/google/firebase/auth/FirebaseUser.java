// Stand-in for Firebase Auth's FirebaseUser: always an anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {
    public boolean isAnonymous() {
        return true;
    }
}
