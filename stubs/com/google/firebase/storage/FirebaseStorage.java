// Stand-in for Firebase Storage's FirebaseStorage.
package com.google.firebase.storage;

public class FirebaseStorage {
    /**
     * Builds a new object on each call, unlike Firebase's shared default instance.
     */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
