/*
 * Creates the SQLite file file_download.db at version 1 with one table, table_download, which
 * holds one row per download id across seven columns. onUpgrade does nothing, so raising the
 * version leaves the existing schema unchanged.
 */
package app.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadOpenHelper extends SQLiteOpenHelper {

    public DownloadOpenHelper(Context context) {
        super(context, "file_download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTable(sqLiteDatabase, "table_download", false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * With isExists true the text begins "CREATE TABLE IF NOT EXISTS table_download(DOWNLOAD_ID
     * TEXT PRIMARY KEY NOT NULL ,". onCreate passes false, so execSQL fails if the table already
     * exists.
     */
    public void createTable(SQLiteDatabase db, String tableName, boolean isExists) {
        StringBuffer mSqlCreateCmd = new StringBuffer();
        mSqlCreateCmd.append("CREATE TABLE ").append(isExists ? "IF NOT EXISTS " : "").append(tableName);
        mSqlCreateCmd.append("(")
                .append("DOWNLOAD_ID")
                .append(" TEXT PRIMARY KEY NOT NULL ,")
                .append("TOTAL_SIZE")
                .append(" INTEGER,")
                .append("COMPLETED_SIZE")
                .append(" INTEGER,")
                .append("URL")
                .append(" TEXT,")
                .append("SAVE_DIR_PATH")
                .append(" TEXT,")
                .append("FILE_NAME")
                .append(" TEXT,")
                .append("DOWNLOAD_STATUS")
                .append(" INTEGER")
                .append(");");

        db.execSQL(mSqlCreateCmd.toString());
    }
}
