package cafebabe;

import com.huawei.smarthome.content.music.db.table.ConfigDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the music database: registers the CONFIG table's DAO so entities can be stored
 * through the session.
 */
public class DaoSession extends AbstractDaoSession {
    public DaoSession(Database db, IdentityScopeType type,
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.initIdentityScope(type);
        registerDao(ConfigEntity.class, new ConfigDao(configDaoConfig, this));
    }
}
