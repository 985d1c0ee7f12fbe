// Stand-in for Firebase Storage's StorageReference: files come from the folder named by the
// system property firebase.storage.dir (default stubs/firebase-storage).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path.isEmpty() ? name : path + "/" + name);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = new File(System.getProperty("firebase.storage.dir", "stubs/firebase-storage"), path);
        try {
            // Failures come as plain IOException rather than the library's StorageException.
            if (file.length() > maxDownloadSizeBytes) throw new IOException("file larger than " + maxDownloadSizeBytes + " bytes");
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
