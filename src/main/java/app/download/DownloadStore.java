/*
 * Reads, writes and deletes download records as rows keyed by the DOWNLOAD_ID column, mapping each
 * row to or from a DownloadEntity one field at a time. update writes a record whole, so a caller
 * saving progress must pass an entity with every field set. query returns only the first matching
 * row. Each call reaches the database through the helper, so the class keeps no state beyond the
 * helper.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The download records in DownloadOpenHelper's table_download, one row per download id.
 */
public class DownloadStore {
    private static final String TABLE = "table_download";
    private final DownloadOpenHelper helper;

    public DownloadStore(Context context) {
        helper = new DownloadOpenHelper(context);
    }

    /** The stored record of this id, or null. */
    public DownloadEntity query(String downloadId) {
        // try-with-resources closes the cursor on every path, including the early null return and
        // a missing column.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "DOWNLOAD_ID=?",
                new String[]{downloadId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of
            // these columns, so a schema mismatch fails loudly instead of reading a wrong index.
            return new DownloadEntity(
                    cursor.getString(cursor.getColumnIndexOrThrow("DOWNLOAD_ID")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("TOTAL_SIZE")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("COMPLETED_SIZE")),
                    cursor.getString(cursor.getColumnIndexOrThrow("URL")),
                    cursor.getString(cursor.getColumnIndexOrThrow("SAVE_DIR_PATH")),
                    cursor.getString(cursor.getColumnIndexOrThrow("FILE_NAME")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("DOWNLOAD_STATUS")));
        }
    }

    /** Inserts the record, or replaces the whole row of the same id. */
    public void update(DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("DOWNLOAD_ID", entity.downloadId);
        values.put("TOTAL_SIZE", entity.totalSize);
        values.put("COMPLETED_SIZE", entity.completedSize);
        values.put("URL", entity.url);
        values.put("SAVE_DIR_PATH", entity.saveDirPath);
        values.put("FILE_NAME", entity.fileName);
        values.put("DOWNLOAD_STATUS", entity.status);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(DownloadEntity entity) {
        // Removes the row matching the entity's id; an id with no row deletes nothing.
        helper.getWritableDatabase().delete(TABLE, "DOWNLOAD_ID=?", new String[]{entity.downloadId});
    }
}
