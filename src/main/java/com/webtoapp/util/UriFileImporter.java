/*
 * Imports a picked file into the app's storage through FileStorage.
 */
package com.webtoapp.util;

import android.content.Context;
import android.net.Uri;

public final class UriFileImporter {
    public static String importFile(Context context, Uri uri, boolean replace) {
        return FileStorage.copyFromUri(context, uri, replace);
    }
}
