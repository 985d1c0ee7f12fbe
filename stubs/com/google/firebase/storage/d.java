// Stand-in for FirebaseStorage (letter name d).
package com.google.firebase.storage;

public class d {
    public static d a() {
        return new d();
    }

    public StorageReference c() {
        return new StorageReference("");
    }
}
