// Stands in for the device's media store (authority "media"): lists the image or video files found in external storage.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;

public class MediaStoreStandIn extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * content://media/external/images/... lists jpg/jpeg/png, content://media/external/video/... lists mp4/3gp/mkv/webm;
     * columns: _data (path) and _size
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean video = uri.getPathSegments().contains("video");
        // Selection, its arguments and sortOrder are ignored, while the real media store filters
        // and sorts by them.
        MatrixCursor cursor = new MatrixCursor(projection);
        add(cursor, Environment.getExternalStorageDirectory(), video ? ".*\\.(mp4|3gp|mkv|webm)" : ".*\\.(jpg|jpeg|png)");
        return cursor;
    }

    private void add(MatrixCursor cursor, File dir, String pattern) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                add(cursor, f, pattern);
            } else if (f.getName().toLowerCase().matches(pattern)) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // Any column but _size gets the file path, where the real store gives each
                    // column its own value.
                    row[i] = MediaStore.MediaColumns.SIZE.equals(cursor.getColumnName(i)) ? f.length() : f.getAbsolutePath();
                }
                cursor.addRow(row);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
