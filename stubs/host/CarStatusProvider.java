/*
 * Query returns a single MatrixCursor row over the projection, or over every stored key when none
 * is given, with absent columns null; insert and delete change nothing.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the car's status provider (content://com.neusoft.ext.providers/car_status): one row
 * over a map of columns. An update stores its values and notifies each changed column's row URI,
 * as the car does.
 */
public class CarStatusProvider extends ContentProvider {
    public static final String AUTHORITY = "com.neusoft.ext.providers";
    public static final Uri CAR_STATUS = Uri.parse("content://" + AUTHORITY + "/car_status");
    public final Map<String, String> columns = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] names = projection != null ? projection : columns.keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        Object[] row = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            row[i] = columns.get(names[i]);
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        for (String key : values.keySet()) {
            columns.put(key, values.getAsString(key));
            getContext().getContentResolver().notifyChange(Uri.withAppendedPath(CAR_STATUS, key), null);
        }
        return values.size();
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
}
