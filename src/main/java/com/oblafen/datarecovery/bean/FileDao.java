/*
 * Static helpers around the greenDAO FileInfoDao, reached through App.getDaoInstant() on every
 * call. They cover inserting, updating, deleting and loading FileInfo rows, plus a lookup by file
 * name.
 */
package com.oblafen.datarecovery.bean;

import com.oblafen.datarecovery.base.App;
import com.oblafen.datarecovery.greendao.gen.FileInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class FileDao {

    /**
     * insertOrReplace overwrites any existing row with the same key instead of failing on a
     * duplicate.
     */
    public  static void insertFile(final FileInfo fileInfo) {
        App.getDaoInstant().getFileInfoDao().insertOrReplace(fileInfo);
    }


    public static void deleteFile(final FileInfo fileInfo) {
        App.getDaoInstant().getFileInfoDao().delete(fileInfo);
    }

    public static void updateFile(final FileInfo fileInfo) {
        App.getDaoInstant().getFileInfoDao().update(fileInfo);
    }


    public static List<FileInfo> queryAll() {
        return App.getDaoInstant().getFileInfoDao().loadAll();
    }


    public static void deleteAll() {
        App.getDaoInstant().getFileInfoDao().deleteAll();
    }

    //判断是否包含
    public static boolean isContain(String fileName) {
        QueryBuilder<FileInfo> qb =  App.getDaoInstant().getFileInfoDao().queryBuilder();
        qb.where(FileInfoDao.Properties.FileName.eq(fileName));
        qb.buildCount().count();
        return qb.buildCount().count() > 0;
    }
}
