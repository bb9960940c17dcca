/*
 * Maps FileInfo objects to the FILE_INFO table, keyed by file path. createTable and dropTable
 * manage the schema, bindValues writes the nine fields into statement parameters 1 to 9 in column
 * order, and both readEntity methods read them back from a cursor starting at an offset. The key
 * methods all use filePath, so an entity needs a path before it is stored. Column order in
 * createTable, parameter indexes, cursor offsets and the Property ordinals must all agree, or
 * values land in the wrong fields.
 */
package com.oblafen.datarecovery.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblafen.datarecovery.bean.FileInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_INFO".
 */
public class FileInfoDao extends AbstractDao<FileInfo, String> {

    /**
     * Table name used in the schema statements here.
     */
    public static final String TABLENAME = "FILE_INFO";

    /**
     * Builds the DAO without a session.
     */
    public FileInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The constructor used by DaoSession, which ties this DAO to that session.
     */
    public FileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // FILE_PATH is the primary key, so two files with the same name in different folders
        // are stored as separate rows.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement does nothing when the table is already there;
        // booleans are stored as NOT NULL INTEGER columns.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_INFO\" (" +
                "\"FILE_NAME\" TEXT," + // 0: fileName
                "\"FILE_PATH\" TEXT PRIMARY KEY NOT NULL ," + // 1: filePath
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 2: fileSize
                "\"IS_DIRECTORY\" INTEGER NOT NULL ," + // 3: isDirectory
                "\"SUFFIX\" TEXT," + // 4: suffix
                "\"TIME\" TEXT," + // 5: time
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 6: isCheck
                "\"IS_PHOTO\" INTEGER NOT NULL ," + // 7: isPhoto
                "\"IS_VIDEO\" INTEGER NOT NULL );"); // 8: isVideo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileInfo entity) {
        // Clearing first matters because statements are reused: a null string field is skipped
        // below, and without the clear the previous entity's value would stay bound instead of
        // NULL.
        stmt.clearBindings();

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(1, fileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
        stmt.bindLong(3, entity.getFileSize());
        // Booleans are stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getIsDirectory() ? 1L : 0L);

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(5, suffix);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getIsCheck() ? 1L : 0L);
        stmt.bindLong(8, entity.getIsPhoto() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsVideo() ? 1L : 0L);
    }

    /**
     * Same binding as above for the platform SQLiteStatement; the two methods must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileInfo entity) {
        stmt.clearBindings();

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(1, fileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
        stmt.bindLong(3, entity.getFileSize());
        stmt.bindLong(4, entity.getIsDirectory() ? 1L : 0L);

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(5, suffix);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
        stmt.bindLong(7, entity.getIsCheck() ? 1L : 0L);
        stmt.bindLong(8, entity.getIsPhoto() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsVideo() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column of the entity's block, the file path.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FileInfo readEntity(Cursor cursor, int offset) {
        // Column i of the entity is read at offset + i, so the entity can start anywhere in a
        // wider cursor; with offset 0, fileName is column 0 and isVideo column 8.
        FileInfo entity = new FileInfo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileName
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filePath
                cursor.getLong(offset + 2), // fileSize
                cursor.getShort(offset + 3) != 0, // isDirectory
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // suffix
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
                cursor.getShort(offset + 6) != 0, // isCheck
                cursor.getShort(offset + 7) != 0, // isPhoto
                cursor.getShort(offset + 8) != 0 // isVideo
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FileInfo entity, int offset) {
        // Refreshes an existing instance in place with the same column layout as the constructor
        // path above.
        entity.setFileName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileSize(cursor.getLong(offset + 2));
        entity.setIsDirectory(cursor.getShort(offset + 3) != 0);
        entity.setSuffix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCheck(cursor.getShort(offset + 6) != 0);
        entity.setIsPhoto(cursor.getShort(offset + 7) != 0);
        entity.setIsVideo(cursor.getShort(offset + 8) != 0);
    }

    /**
     * The SQLite row id is ignored because the key is the file path, which is already set before
     * insert.
     */
    @Override
    protected final String updateKeyAfterInsert(FileInfo entity, long rowId) {
        return entity.getFilePath();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(FileInfo entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getFilePath();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileInfo entity) {
        // An entity without a file path counts as having no key.
        return entity.getFilePath() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updating existing rows keyed by file path.
        return true;
    }

    /**
     * Properties of entity FileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must equal the column order in createTable and the cursor offsets; the true
         * flag marks FilePath as the primary key.
         */
        public final static Property FileName = new Property(0, String.class, "fileName", false, "FILE_NAME");
        public final static Property FilePath = new Property(1, String.class, "filePath", true, "FILE_PATH");
        public final static Property FileSize = new Property(2, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property IsDirectory = new Property(3, boolean.class, "isDirectory", false, "IS_DIRECTORY");
        public final static Property Suffix = new Property(4, String.class, "suffix", false, "SUFFIX");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property IsCheck = new Property(6, boolean.class, "isCheck", false, "IS_CHECK");
        public final static Property IsPhoto = new Property(7, boolean.class, "isPhoto", false, "IS_PHOTO");
        public final static Property IsVideo = new Property(8, boolean.class, "isVideo", false, "IS_VIDEO");
    }

}
