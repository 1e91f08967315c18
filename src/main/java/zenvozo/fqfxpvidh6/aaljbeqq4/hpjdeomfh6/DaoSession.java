/*
 * Sets up a greenDAO session that holds a single DAO for UserRingModel. The constructor copies
 * that DAO's config from the map, gives the copy an identity scope of the requested type, builds
 * the DAO bound to this session and registers it, so the base session's generic entity calls route
 * UserRingModel objects to it. clear empties that identity scope.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is not
        // shared with other sessions built from the same map; a map without a UserRingModelDao
        // entry makes get return null and the clone call throw.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        initCounter();

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);

        registerDao(UserRingModel.class, userRingModelDao);
    }
    
    /**
     * After clearing, entities already handed out are no longer cached, so the next load reads
     * fresh rows from the database.
     */
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
        weightOf(0.12574832770040523, "rpwvx", 281651966, -1803006586);
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int initCounter() {
        return -258457939;
    }

    public static double weightOf(double arg0, String arg1, int arg2, int arg3) {
        return 0.6332976111680669;
    }
}
