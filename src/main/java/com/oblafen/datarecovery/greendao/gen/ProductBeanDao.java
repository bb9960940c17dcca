/*
 * Maps ProductBean objects to rows of PRODUCT_BEAN for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes an entity into an insert or update statement, and readKey and
 * readEntity rebuild it from a cursor. All of them rely on one column order (_id, TITLE,
 * CATEGORY_ID, PRICE), which the Properties ordinals repeat. Statement parameters count from 1
 * while cursor columns count from offset, so column n is parameter n+1.
 */
package com.oblafen.datarecovery.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblafen.datarecovery.bean.ProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_BEAN". The key is the server's product id, which the screens' SQL reads as _id.
 */
public class ProductBeanDao extends AbstractDao<ProductBean, Long> {

    /**
     * Must match the quoted table name in both SQL strings below.
     */
    public static final String TABLENAME = "PRODUCT_BEAN";

    public ProductBeanDao(DaoConfig config) {
        super(config);
    }

    public ProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is kept and the statement does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"TITLE\" TEXT," + // 1: title
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 2: category_id
                "\"PRICE\" TEXT );"); // 3: price
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductBean entity) {
        // Leftover parameters from the previous entity are cleared first, so a null field below,
        // which binds nothing, is stored as SQL NULL rather than an old value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id leaves parameter 1 unbound, so on insert the INTEGER PRIMARY KEY gets NULL
        // and SQLite picks the row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // category_id is a primitive int, so it is always bound, which fits its NOT NULL column.
        stmt.bindLong(3, entity.getCategory_id());

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(4, price);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, through greenDAO's wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProductBean readEntity(Cursor cursor, int offset) {
        ProductBean entity = new ProductBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is the cursor index of this entity's first column, e.g. offset 0 reads _id at 0 and
     * PRICE at 3. CATEGORY_ID is read without a null check because its column is NOT NULL.
     */
    @Override
    public void readEntity(Cursor cursor, ProductBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory_id(cursor.getInt(offset + 2));
        entity.setPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * rowId is SQLite's row id from the insert, which equals _id because that column is the
     * INTEGER PRIMARY KEY.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProductBean entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(ProductBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity ProductBean; ordinals equal the column order in createTable.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Category_id = new Property(2, int.class, "category_id", false, "CATEGORY_ID");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
    }
}
