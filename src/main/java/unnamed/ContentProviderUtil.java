package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public class ContentProviderUtil {

    /**
     * The first row's value in that column, null when there is none.
     */
    public static String queryValue(ContentResolver resolver, Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex(column);
            return index < 0 ? null : cursor.getString(index);
        }
    }
}
