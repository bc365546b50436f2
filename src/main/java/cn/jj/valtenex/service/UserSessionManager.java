/*
 * Keeps the user and application configurations in two in-memory maps and writes every change
 * through to a ShareDbHelper database when storage is enabled; order records live only in the
 * database. getInstance hands out one shared instance, and init must run first: it opens the
 * database and creates the maps. Every lookup or save synchronises on a map, which throws
 * NullPointerException while that map is still null. Lookups chain an application package to its
 * AppConf and then to the UserConf of that user id, and a user counts as valid while the access
 * token has more than 60 seconds left.
 */
package cn.jj.valtenex.service;

import android.content.Context;

import cn.jj.valtenex.service.util.StoragePaths;
import cn.jj.common.util.FileUtils;
import cn.jj.common.util.SystemUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Class provides manipulation of user data storage, and provides function
 * related to user configuration management.
 */
public class UserSessionManager {

    private boolean initialized = false;
    /**
     * Database backing the user and application configuration; null when
     * storage is disabled.
     */
    private ShareDbHelper shareDbHelper;
    /**
     * In-memory user configurations keyed by user id.
     */
    private Map<String, UserConf> userConfs = null;
    /**
     * In-memory application configurations keyed by application package.
     */
    private Map<String, AppConf> appConfs = null;
    private static UserSessionManager instance = null;
    private boolean storeManagerEnabled = false;
    private MsgRecordDatabase dataStore;

    private UserSessionManager() {
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            instance = new UserSessionManager();
        }

        return instance;
    }

    private String getDbPath(Context context) {
        // getDir returns the app-private directory with this name, creating it if needed; the
        // database file inside it is named valtenex.
        File baseDir = context.getDir("cn.jj.valtenex", Context.MODE_PRIVATE);
        String dbPath = new StringBuilder(baseDir.getAbsolutePath())
                .append("/")
                .append("valtenex").toString();
        return dbPath;
    }

    private ShareDbHelper openShareDb() {
        Context context = JJCombPlatService.getInstance();
        String dbPath = StoragePaths.getLibDir(context);
        String dbPathNew = getDbPath(context);

        // Both databases are opened with version 1 and encryption on, but each uses the key stored
        // in its own db_info, so migrated values are decrypted with the old key and re-encrypted
        // with the new one on save.
        ShareDbHelper dbNew = new ShareDbHelper();
        dbNew.setConfig(1, true);
        dbNew.openDatabase(dbPathNew);
        // Migration runs only while the new database has no application configuration and a file
        // exists at the old location.
        if (dbNew.isAppConfEmpty() && FileUtils.fileExists(dbPath)) {
            ShareDbHelper dbOld = new ShareDbHelper();
            dbOld.setConfig(1, true);
            dbOld.openDatabase(dbPath);
            // Only this package's configuration and its user are moved; rows belonging to other
            // packages stay in the old file.
            String packageName = context.getPackageName();
            AppConf aConf = dbOld.getAppConf(packageName);
            if (aConf != null) {
                UserConf uConf = dbOld.getUserConf(aConf.userId);
                if (uConf != null) {
                    dbNew.saveAppConf(aConf);
                    dbNew.saveUserConf(uConf);
                    // The copied rows are removed from the old database only after they have been
                    // written to the new one.
                    dbOld.deleteAppConf(packageName);
                    dbOld.deleteUserConf(aConf.userId);
                }
            }
            boolean isEmpty = dbOld.isAppConfEmpty();
            dbOld.close();
            // Delete the old database once it holds no application configuration.
            if (isEmpty) {
                FileUtils.deleteFile(dbPath);
            }
        }

        return dbNew;
    }

    public void updateOrderStatus(String jjOrder, int status) {
        if (shareDbHelper != null) {
            // Looks the order up by jjOrder alone and saves it back with the new status as a
            // decimal string; unknown orders and disabled storage are ignored.
            OrderHistory order = shareDbHelper.queryOrder("", jjOrder);
            if (order != null) {
                order.status = String.valueOf(status);
                shareDbHelper.saveOrder(order);
            }
        }
    }

    public void saveAppConf(String appPackage, String payConf, int userId) {
        AppConf appConf = new AppConf();
        appConf.appPackage = appPackage;
        appConf.payConf = payConf;
        appConf.userId = String.valueOf(userId);
        // Memory is always updated first, and the database only when storage is enabled.
        synchronized (appConfs) {
            appConfs.put(appPackage, appConf);
        }
        if (shareDbHelper != null) {
            shareDbHelper.saveAppConf(appConf);
        }
    }

    /**
     *
     * @param appPackage apk that issues order
     */
    public void saveOrder(String appOrder, String orderDetail, String jjOrder,
            String orderTime, int userId, String appPackage) {
        OrderHistory order = new OrderHistory();
        order.appOrder = appOrder;
        order.orderDetail = orderDetail;
        order.jjOrder = jjOrder;
        order.orderTime = orderTime;
        // Every new order starts with status 0, which updateOrderStatus changes later.
        order.status = String.valueOf(0);
        order.userId = String.valueOf(userId);
        order.appPackage = appPackage;
        if (shareDbHelper != null) {
            shareDbHelper.saveOrder(order);
        }
    }

    /**
     * The maps are created only once, so calling init again reopens or drops the database but
     * keeps the cached configurations.
     */
    public void init(boolean storeSharedDb) {
        initialized = storeSharedDb;
        if (storeSharedDb) {
            shareDbHelper = openShareDb();
        } else {
            shareDbHelper = null;
        }
        if (userConfs == null) {
            userConfs = new HashMap<String, UserConf>();
        }
        if (appConfs == null) {
            appConfs = new HashMap<String, AppConf>();
        }
    }

    public UserConf getUserConf(String userId) {
        synchronized (userConfs) {
            return userConfs.get(userId);
        }
    }

    public void close() {
        if (shareDbHelper != null) {
            shareDbHelper.close();
        }
    }

    public void setStoreManagerEnabled(boolean enabled) {
        storeManagerEnabled = enabled;
        if (storeManagerEnabled) {
            this.dataStore = new MsgRecordDatabase(JJCombPlatService.getInstance());
        } else {
            this.dataStore = null;
        }
    }

    public AppConf getAppConf(String appPackage) {
        synchronized (appConfs) {
            return appConfs.get(appPackage);
        }
    }

    /**
     * Keeps only the 200 newest order rows.
     */
    public void trimOrderHistory() {
        if (shareDbHelper != null) {
            shareDbHelper.deleteOldOrders(200);
        }
    }

    public void saveUserConf(int userId, String loginParam, String accToken,
            String refToken, int accExpires, int refExpires) {
        // Expiry arguments are durations in seconds and are converted to absolute times. Example:
        // at Unix time 1000000, an accExpires of 7200 is stored as 1007200. An existing cached
        // UserConf is updated in place, so objects handed out earlier see the new tokens.
        UserConf uConf = getUserConf(String.valueOf(userId));
        if (uConf == null) {
            uConf = new UserConf();
            uConf.userId = String.valueOf(userId);
            uConf.loginParam = loginParam;
            uConf.accToken = accToken;
            uConf.refToken = refToken;
            uConf.accExpires = String.valueOf(SystemUtils.currentUnixTime() + accExpires);
            uConf.refExpires = String.valueOf(SystemUtils.currentUnixTime() + refExpires);

            synchronized (userConfs) {
                userConfs.put(uConf.userId, uConf);
            }
        } else {
            uConf.loginParam = loginParam;
            uConf.accToken = accToken;
            uConf.refToken = refToken;
            uConf.accExpires = String.valueOf(SystemUtils.currentUnixTime() + accExpires);
            uConf.refExpires = String.valueOf(SystemUtils.currentUnixTime() + refExpires);
        }

        if (shareDbHelper != null) {
            shareDbHelper.saveUserConf(uConf);
        }
    }

    /**
     * Returns null when the package has no AppConf or its user id has no cached UserConf.
     */
    public UserConf getUserConfByApp(String appPackage) {

        AppConf aConf = getAppConf(appPackage);
        return aConf != null ? getUserConf(aConf.userId) : null;
    }

    public void updateUserToken(int userId, String accToken, String refToken,
            int accExpires, int refExpires) {
        // Unknown user ids are ignored, so nothing is added to the cache or the database.
        UserConf uConf = getUserConf(String.valueOf(userId));
        if (uConf != null) {
            uConf.accToken = accToken;
            uConf.refToken = refToken;
            uConf.accExpires = String.valueOf(SystemUtils.currentUnixTime() + accExpires);
            uConf.refExpires = String.valueOf(SystemUtils.currentUnixTime() + refExpires);
            if (shareDbHelper != null) {
                shareDbHelper.saveUserConf(uConf);
            }
        }
    }

    public void closeDataStore() {
        if (dataStore != null) {
            dataStore.close();
        }
    }

    /**
     * False when the package has no user or the access token has 60 seconds or less remaining.
     */
    public boolean isAppUserValid(String appPackage) {

        UserConf uConf = getUserConfByApp(appPackage);

        return uConf == null ? false : uConf.isAccTokenValid();
    }

    public boolean isUserConfValid(String userId) {
        UserConf uConf = getUserConf(userId);
        return uConf == null ? false : uConf.isAccTokenValid();
    }

    public String getPayConf(String appPackage) {

        AppConf aConf = getAppConf(appPackage);
        return aConf != null ? aConf.payConf : "";
    }

    /**
     * Returns an empty string when storage is disabled or no order matches appOrder.
     */
    public String getJjOrder(String appOrder) {
        if (shareDbHelper == null) {
            return "";
        } else {
            OrderHistory order = shareDbHelper.queryOrder(appOrder, "");
            return order != null ? order.jjOrder : "";
        }
    }

    /**
     * Load user configuration for application package specified as
     * parameter and application configuration from database into memory.
     */
    public void loadConfigs(String appPackage) {
        if (shareDbHelper == null) {
            return;
        }
        // userConfs is replaced only with the users linked to appPackage, and appConfs with every
        // stored application; when the database returns null for either, that cached map is kept
        // as it was.
        Map<String, UserConf> uConfs = shareDbHelper.getUserConfsByApp(appPackage);
        if (uConfs != null) {
            synchronized (this.userConfs) {
                this.userConfs.clear();
                this.userConfs.putAll(uConfs);
            }
        }

        Map<String, AppConf> aConfs = shareDbHelper.getAllAppConfs();
        if (aConfs != null) {
            synchronized (this.appConfs) {
                this.appConfs.clear();
                this.appConfs.putAll(aConfs);
            }
        }
    }

}
