/*
 * Ties one database to the DAOs for FileInfo, ProductBean and UserBean. For each entity the
 * constructor clones that DAO's config from the given map, sets up its identity scope with the
 * given type, builds the DAO on the cloned config and registers it under the entity class. clear
 * empties those identity caches without touching stored rows. The getters return the DAOs made
 * here, which live as long as the session.
 */
package com.oblafen.datarecovery.greendao.gen;

import com.oblafen.datarecovery.bean.FileInfo;
import com.oblafen.datarecovery.bean.ProductBean;
import com.oblafen.datarecovery.bean.UserBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig productBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig fileInfoDaoConfig;

    private final FileInfoDao fileInfoDao;
    private final ProductBeanDao productBeanDao;
    private final UserBeanDao userBeanDao;
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map; a map without an entry for a DAO class makes get return null and the
        // constructor fail.
        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        productBeanDaoConfig = daoConfigMap.get(ProductBeanDao.class).clone();
        productBeanDaoConfig.initIdentityScope(type);
        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);

        productBeanDao = new ProductBeanDao(productBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        // Registering by entity class lets the session's generic methods, such as insert with an
        // entity, find the matching DAO.
        registerDao(FileInfo.class, fileInfoDao);
        registerDao(ProductBean.class, productBeanDao);
        registerDao(UserBean.class, userBeanDao);

    }

    public void clear() {
        // After clearing, entities loaded earlier are no longer cached, so later loads build new
        // objects from the database.
        fileInfoDaoConfig.clearIdentityScope();
        productBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }



    public ProductBeanDao getProductBeanDao() {
        return productBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
}
