package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The "ThemeDataBase" database. Its Themes table is created by ThemeFragment when the list first
 * opens; this helper only opens the database and runs statements on it.
 */
public class ThemeDatabaseHelper extends SQLiteOpenHelper {

    public ThemeDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs one statement that returns no rows. */
    public void execSql(String sql) {
        getWritableDatabase().execSQL(sql);
    }
}
