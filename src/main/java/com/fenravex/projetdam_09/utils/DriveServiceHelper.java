package com.fenravex.projetdam_09.utils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs Drive REST v3 calls on a background thread and hands their results back as Tasks.
 */
public class DriveServiceHelper {
    private final Executor mExecutor = Executors.newSingleThreadExecutor();
    private final Drive mDriveService;

    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;
    }

    /**
     * Uploads the content of {@code file} as a new Drive file named {@code name} and returns its
     * id.
     */
    public Task<String> createFile(String mimeType, String name, java.io.File file) {
        return Tasks.call(mExecutor, () -> {
            File metadata = new File()
                    .setMimeType(mimeType)
                    .setName(name);
            FileContent content = new FileContent(mimeType, file);

            File googleFile = mDriveService.files().create(metadata, content)
                    .setFields("id")
                    .execute();
            return googleFile.getId();
        });
    }

    /**
     * Lists the files visible to the app (the DRIVE_FILE scope shows only the ones it created).
     */
    public Task<FileList> queryFiles() {
        return Tasks.call(mExecutor, () ->
                mDriveService.files().list()
                        .setSpaces("drive")
                        .setFields("files(id, name)")
                        .execute());
    }

    /**
     * Writes the content of the Drive file {@code fileId} over {@code target}, once all of it has
     * arrived.
     */
    public Task<Void> downloadFile(java.io.File target, String fileId) {
        return Tasks.call(mExecutor, () -> {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            mDriveService.files().get(fileId).executeMediaAndDownloadTo(content);
            try (OutputStream outputStream = new FileOutputStream(target)) {
                content.writeTo(outputStream);
            }
            return null;
        });
    }
}
