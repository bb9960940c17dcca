/*
 * The application class stores itself in a static field at startup, opens the greenDAO database
 * file.db and creates the network service. Static getters give other code the app instance and the
 * DaoSession. Both stay null until onCreate has run.
 */
package com.oblafen.datarecovery.base;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.oblafen.datarecovery.greendao.gen.DaoMaster;
import com.oblafen.datarecovery.greendao.gen.DaoSession;
import com.oblafen.datarecovery.net.NetApiManager;
import com.oblafen.datarecovery.net.NetService;

import java.io.File;

/**
 * <p>描述：Application
 * <p>包名：com.oblafen.datarecovery.base
 * <p>
 */
public class App extends Application {
    private static App instance;
    /**
     * Filled once in onCreate through setupDatabase and shared by the whole process through
     * getDaoInstant.
     */
    private static DaoSession daoSession;  //android sqlite 数据库操作的管理对象
    public NetService netService;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already returns this object while the database and
        // network service are being set up.
        instance = this;
        // Opens file.db through greenDAO's DevOpenHelper, which drops and recreates all tables
        // when the schema version changes. It then stores a new session in the static field.
        setupDatabase();  //设置数据库
        netService = NetApiManager.getInstance().createService();
    }


    /**
     * DBHelper
     * 创建数据库
     *
     */
    private void setupDatabase() {
        //创建数据库file.db
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "file.db", null);
        //获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    /**
     * Returns the external storage root with a separator at the end, so a file name can be
     * appended to it directly.
     */
    public String getStoragePath() {
        return Environment.getExternalStorageDirectory()
                .toString() + File.separator;
    }
}
