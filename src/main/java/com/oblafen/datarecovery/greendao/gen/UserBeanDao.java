/*
 * Maps UserBean objects to rows of USER_BEAN for greenDAO. createTable and dropTable manage the
 * schema, bindValues writes an entity's sixteen fields into a statement, and readKey and
 * readEntity rebuild an entity from a cursor. All of these, and the Properties ordinals, follow
 * the single column order of createTable. A statement parameter is always one more than its
 * column's position. The table's own _id is kept apart from the USER_ID column, and a null _id
 * lets SQLite assign one on insert, which updateKeyAfterInsert then copies back.
 */
package com.oblafen.datarecovery.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblafen.datarecovery.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN". The key is the server's user id.
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Must match the quoted table name in both SQL strings below.
     */
    public static final String TABLENAME = "USER_BEAN";

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is kept and the statement does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"USERNAME\" TEXT," + // 2: username
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"LEVEL\" INTEGER NOT NULL ," + // 5: level
                "\"EXPIRES_IN\" INTEGER NOT NULL ," + // 6: expires_in
                "\"EXPIRETIME\" INTEGER NOT NULL ," + // 7: expiretime
                "\"CREATETIME\" INTEGER NOT NULL ," + // 8: createtime
                "\"VIP_FILE_ETIME\" INTEGER NOT NULL ," + // 9: vip_file_etime
                "\"VIP_PIC_ETIME\" INTEGER NOT NULL ," + // 10: vip_pic_etime
                "\"VIP_VIDEO_ETIME\" INTEGER NOT NULL ," + // 11: vip_video_etime
                "\"VIP_VOICE_ETIME\" INTEGER NOT NULL ," + // 12: vip_voice_etime
                "\"VIP_SUPER_ETIME\" INTEGER NOT NULL ," + // 13: vip_super_etime
                "\"TOKEN\" TEXT," + // 14: token
                "\"SCORE\" INTEGER NOT NULL );"); // 15: score
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Leftover parameters from the previous entity are cleared first, so a null field below,
        // which binds nothing, is stored as SQL NULL rather than an old value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves parameter 1 unbound, so on insert the INTEGER PRIMARY KEY gets NULL
        // and SQLite picks the row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // user_id, level, the time fields and score are primitives, so they are always bound,
        // which fits their NOT NULL columns. Only _id and the four text fields can end up NULL.
        stmt.bindLong(2, entity.getUser_id());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        // Parameters 6 to 14 take columns 5 to 13 in createTable order. Moving a column means
        // changing its number here, in readEntity and in Properties together.
        stmt.bindLong(6, entity.getLevel());
        stmt.bindLong(7, entity.getExpires_in());
        stmt.bindLong(8, entity.getExpiretime());
        stmt.bindLong(9, entity.getCreatetime());
        stmt.bindLong(10, entity.getVip_file_etime());
        stmt.bindLong(11, entity.getVip_pic_etime());
        stmt.bindLong(12, entity.getVip_video_etime());
        stmt.bindLong(13, entity.getVip_voice_etime());
        stmt.bindLong(14, entity.getVip_super_etime());

        String token = entity.getToken();
        if (token != null) {
            // TOKEN is column 14, so it is bound as parameter 15.
            stmt.bindString(15, token);
        }
        stmt.bindLong(16, entity.getScore());
    }

    /**
     * Same binding as the DatabaseStatement overload, through greenDAO's wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Column k of the entity is read at offset + k, e.g. with offset 0, TOKEN is read at 14 and
     * SCORE at 15. The NOT NULL columns are read without a null check. The int fields use getInt
     * and the time fields use getLong, matching the int and long types in Properties.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.getInt(offset + 5));
        entity.setExpires_in(cursor.getLong(offset + 6));
        entity.setExpiretime(cursor.getLong(offset + 7));
        entity.setCreatetime(cursor.getLong(offset + 8));
        entity.setVip_file_etime(cursor.getLong(offset + 9));
        entity.setVip_pic_etime(cursor.getLong(offset + 10));
        entity.setVip_video_etime(cursor.getLong(offset + 11));
        entity.setVip_voice_etime(cursor.getLong(offset + 12));
        entity.setVip_super_etime(cursor.getLong(offset + 13));
        entity.setToken(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setScore(cursor.getInt(offset + 15));
    }

    /**
     * rowId is SQLite's row id from the insert, which equals _id because that column is the
     * INTEGER PRIMARY KEY.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        // Null-safe: a null entity yields a null key.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // A null _id marks the entity as having no row yet; greenDAO's save uses this check to
        // choose between insert and update.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity UserBean; ordinals equal the column order in createTable.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. Each ordinal must equal the cursor offset that readEntity uses for that field.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property User_id = new Property(1, int.class, "user_id", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property Level = new Property(5, int.class, "level", false, "LEVEL");
        public final static Property Expires_in = new Property(6, long.class, "expires_in", false, "EXPIRES_IN");
        public final static Property Expiretime = new Property(7, long.class, "expiretime", false, "EXPIRETIME");
        public final static Property Createtime = new Property(8, long.class, "createtime", false, "CREATETIME");
        public final static Property Vip_file_etime = new Property(9, long.class, "vip_file_etime", false, "VIP_FILE_ETIME");
        public final static Property Vip_pic_etime = new Property(10, long.class, "vip_pic_etime", false, "VIP_PIC_ETIME");
        public final static Property Vip_video_etime = new Property(11, long.class, "vip_video_etime", false, "VIP_VIDEO_ETIME");
        public final static Property Vip_voice_etime = new Property(12, long.class, "vip_voice_etime", false, "VIP_VOICE_ETIME");
        public final static Property Vip_super_etime = new Property(13, long.class, "vip_super_etime", false, "VIP_SUPER_ETIME");
        public final static Property Token = new Property(14, String.class, "token", false, "TOKEN");
        public final static Property Score = new Property(15, int.class, "score", false, "SCORE");
    }
}
