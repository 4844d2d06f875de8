/*
 * Copies picked content into the app's files folder under its own name, or a free numbered one
 * unless it is to replace a file of that name, and deletes stored files.
 */
package com.webtoapp.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileStorage {
    public static String copyFromUri(Context context, Uri uri, boolean replace) {
        String name = uri.getLastPathSegment();
        File target = new File(context.getFilesDir(), name);
        for (int i = 1; !replace && target.exists(); i++) {
            target = new File(context.getFilesDir(), i + "_" + name);
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
