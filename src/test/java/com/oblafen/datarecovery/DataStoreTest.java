/*
 * Checks the three tables that App.getDaoInstant() opens, one test per table: files through
 * FileDao's static helpers, products and users through the DaoSession directly. Each test writes
 * rows, calls clear() so later reads come from the database rather than from entities the session
 * still holds, and then checks counts and fields. Every test depends on a repeated key replacing
 * the stored row instead of adding a second one.
 */
package com.oblafen.datarecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.bean.FileDao;
import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.ProductBean;
import com.oblafen.datarecovery.bean.UserBean;
import com.oblafen.datarecovery.greendao.gen.DaoSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three tables of file.db as App opens them and the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    /**
     * Only the name, the path and the photo flag change between calls; every other constructor
     * argument is fixed, so a row's size is 10 until it is updated.
     */
    private static FileInfo file(String name, String path, boolean photo) {
        return new FileInfo(name, path, 10, false, "", "2021-01-02", true, photo, false);
    }

    @Test
    public void fileDaoKeepsTheSelectionByFilePath() {
        FileDao.insertFile(file("a.jpg", "/x/a.jpg", true));
        FileDao.insertFile(file("b.doc", "/x/b.doc", false));
        FileDao.insertFile(file("a.jpg", "/y/a.jpg", true)); // same name in another folder: a row of its own
        FileDao.insertFile(file("a.jpg", "/y/a.jpg", false)); // same path: replaces the row
        // Without clear() the session could hand back the very instances inserted above, and the
        // checks below would not prove what was stored.
        App.getDaoInstant().clear();
        List<FileInfo> all = FileDao.queryAll();
        // Three rows remain, for /x/a.jpg, /x/b.doc and /y/a.jpg, because the fourth insert shares
        // its path with the third and takes its place.
        assertEquals(3, all.size());
        FileInfo a = all.stream().filter(f -> f.getFilePath().equals("/y/a.jpg")).findFirst().get();
        // Only the replacing row was built with the photo flag false, so the whole row was
        // overwritten, not merged with the earlier one.
        assertTrue(!a.isPhoto() && a.isCheck() && !a.isVideo);
        // isContain is looked up by file name, not by path.
        assertTrue(FileDao.isContain("b.doc"));

        a.setFileSize(99);
        FileDao.updateFile(a);
        // A freshly built FileInfo with the same name and path is enough to delete the stored row;
        // the loaded instance is not needed.
        FileDao.deleteFile(file("b.doc", "/x/b.doc", false));
        App.getDaoInstant().clear();
        assertFalse(FileDao.isContain("b.doc"));
        // The size of 99 set before updateFile must survive the clear and come back from the
        // database.
        assertEquals(99, FileDao.queryAll().stream().filter(f -> f.getFilePath().equals("/y/a.jpg")).findFirst().get().getFileSize());
        FileDao.deleteAll();
        assertEquals(0, FileDao.queryAll().size());
    }

    @Test
    public void productsAreReadByIdWithTheScreensSql() {
        DaoSession session = App.getDaoInstant();
        // Ids 8, 9, 19 and 20 are stored with prices "8.50", "9.50", "19.50" and "20.50".
        for (long id : new long[]{8, 9, 19, 20}) {
            ProductBean product = new ProductBean();
            product.set_id(id);
            product.setTitle("P" + id);
            product.setPrice(id + ".50");
            session.insertOrReplace(product);
        }
        ProductBean again = new ProductBean();
        again.set_id(8L);
        again.setTitle("P8");
        again.setPrice("1.00");
        // The same _id again, so price "8.50" is replaced by "1.00" and only one row 8 remains.
        session.insertOrReplace(again);
        session.clear();

        // queryRaw takes only the part of the SQL from "where" on, as the screens pass it.
        List<ProductBean> eight = session.queryRaw(ProductBean.class, "where _id = 8");
        assertEquals(1, eight.size());
        assertEquals("1.00", eight.get(0).getPrice());
        // Descending order puts 20 before 19, whatever order the rows were inserted in.
        List<ProductBean> record = session.queryRaw(ProductBean.class, "where _id = 20 or _id = 19 order by _id desc");
        assertEquals("P20", record.get(0).getTitle());
        assertEquals("P19", record.get(1).getTitle());
        // Id 18 was never inserted, so an absent product comes back as an empty list, not as null.
        assertEquals(0, session.queryRaw(ProductBean.class, "where _id = 18").size());
    }

    @Test
    public void userIsStoredOnceAndDeletedOnLogout() {
        DaoSession session = App.getDaoInstant();
        UserBean user = new UserBean();
        user.set_id(7L);
        user.setUsername("u7");
        user.setMobile("13812345678");
        user.setVip_super_etime(1700000000L);
        session.insertOrReplace(user);
        // The second insertOrReplace with the same _id must leave one row, not two.
        session.insertOrReplace(user);
        session.clear();

        List<UserBean> users = session.loadAll(UserBean.class);
        assertEquals(1, users.size());
        assertEquals("u7", users.get(0).getUsername());
        assertEquals("13812345678", users.get(0).getMobile());
        assertEquals(1700000000L, users.get(0).getVip_super_etime());
        // Deleting all users is what leaves the table empty again after logging out.
        session.deleteAll(UserBean.class);
        assertEquals(0, session.loadAll(UserBean.class).size());
    }
}
