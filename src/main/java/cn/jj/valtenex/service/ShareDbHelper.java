/*
 * Stores user configuration, application configuration and order history in an SQLite database,
 * with a fourth table, db_info, holding the settings needed to read the others back. setConfig
 * must run before openDatabase, which creates any missing tables and then calls initDbInfo to
 * either load the stored version, encryption flag and key or persist the configured ones. Writes
 * go through executeSql with bound parameters inside a transaction, after encryptValues has
 * encrypted every column. Reads go through queryRows, which turns cursor rows into StringMap
 * objects whose columns are then passed through decryptValue. Lookups match a key column against
 * encryptValue of the search value, so a row is found only when that equals the text the save
 * methods stored.
 */
package cn.jj.valtenex.service;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.jj.common.util.AesUtils;
import cn.jj.common.util.Base64Codec;
import cn.jj.common.util.Logger;
import cn.jj.common.util.StringUtils;
import cn.jj.common.model.StringMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQLite storage for user, application and order records; stored values are
 * encrypted when encryption is enabled.
 */
public class ShareDbHelper {

    /**
     * Null until openDatabase succeeds; until then executeSql reports false and queryRows returns
     * null without touching anything.
     */
    protected SQLiteDatabase database;

    /**
     * Set by setConfig, then replaced by the stored flag when db_info already has a row, so an
     * existing database keeps the mode it was created with.
     */
    protected boolean encrypted;
    /**
     * Assigned only by initDbInfo when encryption is on, either decoded from db_info or freshly
     * generated and stored there.
     */
    protected byte[] cipherKey;

    protected int infoVersion;

    private boolean executeSql(String sql, Object[] values) {
        boolean result = true;
        if (database == null || StringUtils.isEmpty(sql)) {
            result = false;
        } else {
            try {
                // Each statement runs in its own transaction; if execSQL throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls the change back.
                database.beginTransaction();
                if (values == null) {
                    database.execSQL(sql);
                } else {
                    database.execSQL(sql, values);
                }
                database.setTransactionSuccessful();
            } catch (Exception ex) {
                Logger.error(Logger.getCallerLocation("CombPlatShareDB"), "execSQL encounter exception:" + ex.toString(), "sql:" + sql);
                result = false;
            } finally {
                database.endTransaction();
            }
        }
        return result;
    }

    // Doubles quote characters so a value cannot leave its quoted literal.
    private static String escapeQuotes(String value) {
        // Example: the characters a, quote, b become a, quote, quote, b; null stays null.
        return value == null ? null : value.replace("\"", "\"\"");
    }

    public OrderHistory queryOrder(String appOrder, String jjOrder) {
        OrderHistory order = null;

        String sql = "";
        // The where clause depends on which keys are given: only jjOrder, only appOrder, or both.
        // When both are empty, sql stays empty, queryRows returns null and so does this method.
        if (StringUtils.isEmpty(appOrder)) {
            if (StringUtils.isEmpty(jjOrder)) {
                // both are empty!
            } else {
                sql = StringUtils.format("select * from order_history where jj_order = \"%s\" ;", escapeQuotes(encryptValue(jjOrder)));
            }
        } else {
            if (StringUtils.isEmpty(jjOrder)) {
                sql = StringUtils.format("select * from order_history where app_order = \"%s\" ;", escapeQuotes(encryptValue(appOrder)));
            } else {
                sql = StringUtils.format("select * from order_history where app_order = \"%s\" and jj_order = \"%s\" ;", escapeQuotes(encryptValue(appOrder)), escapeQuotes(encryptValue(jjOrder)));
            }
        }
        // Every column named here must exist in the result; otherwise queryRows logs an error and
        // leaves that column out of the row.
        List<StringMap> entries = queryRows(sql,
                "app_order",
                "order_detail",
                "jj_order",
                "order_time",
                "status",
                "user_id",
                "app_package");
        if (entries != null && !entries.isEmpty()) {
            // Only the first matching row is used; any further matches are ignored.
            StringMap entry = entries.get(0);
            order = new OrderHistory();
            order.appOrder = decryptValue(entry.getOrEmpty("app_order"));
            order.orderDetail = decryptValue(entry.getOrEmpty("order_detail"));
            order.jjOrder = decryptValue(entry.getOrEmpty("jj_order"));
            order.orderTime = decryptValue(entry.getOrEmpty("order_time"));
            order.appPackage = decryptValue(entry.getOrEmpty("app_package"));
            order.userId = decryptValue(entry.getOrEmpty("user_id"));
            order.status = decryptValue(entry.getOrEmpty("status"));
        }

        return order;
    }

    /**
     * Returns null, not an empty list, when there is no database, sql is empty, the query throws
     * or no rows match. Otherwise it returns one StringMap per row, in cursor order, holding the
     * requested columns as raw stored text.
     */
    public List<StringMap> queryRows(final String sql, final String... columns) {
        List<StringMap> result = null;
        Cursor cursor = null;
        if (database != null && !StringUtils.isEmpty(sql)) {
            try {
                cursor = database.rawQuery(sql, null);
            } catch (Exception ex) {
                Logger.error(Logger.getCallerLocation("CombPlatShareDB"), "rawQuery database exception:" + ex.toString());
            }
        }

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                result = new ArrayList<StringMap>();
                StringMap row;

                // Columns are looked up by name on every row, and a failure reading one column is
                // caught and logged so the remaining columns of that row are still read.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    row = new StringMap();
                    for (String col : columns) {
                        try {
                            row.put(col, cursor.getString(cursor.getColumnIndex(col)));
                        } catch (Exception ex) {
                            Logger.error(Logger.getCallerLocation("CombPlatShareDB"), "do query exception:" + ex.toString());
                        }
                    }
                    result.add(row);
                    cursor.moveToNext();
                }
            }
            // The cursor is closed once all rows are copied, so callers only ever see the copied
            // maps.
            cursor.close();
        }
        return result;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Keeps the newest maxRecords rows by id. Example: with ids up to 250 and maxRecords 200, rows
     * with id 50 or lower are deleted. On an empty table max(id) is null, the comparison is never
     * true and nothing is removed.
     */
    public void deleteOldOrders(int maxRecords) {
        String sql = StringUtils.format("delete from order_history where id <= "
                + "(select max(id) - %d from order_history)", maxRecords);
        executeSql(sql, null);
    }

    /**
     * Takes effect only if called before openDatabase, because initDbInfo uses these fields only
     * when db_info has no row yet.
     */
    public void setConfig(int version, boolean encrypted) {
        this.infoVersion = version;
        this.encrypted = encrypted;
    }

    public void saveAppConf(final AppConf appConf) {
        // app_package is the primary key, so replace overwrites that package's row; this relies on
        // AppConf.toValues returning the three values in this column order.
        String sql = "replace into app_conf(app_package, user_id, pay_conf) values (?,?,?) ;";
        executeSql(sql, encryptValues(appConf.toValues()));
    }

    public void saveOrder(final OrderHistory order) {
        // Bound values must follow the column order given here; OrderHistory.toValues supplies
        // them.
        String sql = "replace into order_history(app_order, order_detail, jj_order, "
                + "order_time, status, user_id, app_package) values "
                + "(?,?,?,?,?,?,?) ;";
        executeSql(sql, encryptValues(order.toValues()));
    }

    public void saveUserConf(final UserConf userConf) {
        // user_id is the primary key, so saving an existing user replaces its whole row;
        // UserConf.toValues returns its fields in exactly this column order.
        String sql = "replace into user_conf(user_id, login_param, acc_token, ref_token, "
                + "acc_expires, ref_expires) values "
                + "(?,?,?,?,?,?) ;";
        executeSql(sql, encryptValues(userConf.toValues()));
    }

    /**
     * Returns the same array untouched when encryption is off; otherwise it returns a new array of
     * equal length with each element encrypted under cipherKey, leaving the caller's array
     * unchanged.
     */
    public String[] encryptValues(String[] values) {
        if (encrypted) {
            String[] encryptedValues = new String[values.length];
            for (int i = 0; i < values.length; ++i) {
                encryptedValues[i] = AesUtils.encryptString(cipherKey, values[i]);
            }
            values = encryptedValues;
        }
        return values;
    }

    /**
     * Creates the four tables if missing and then loads or initialises db_info. Any failure is
     * logged and reported as false, and tables created before the failure remain.
     */
    public boolean openDatabase(String path) {
        boolean result = true;
        try {
            database = SQLiteDatabase.openOrCreateDatabase(path, null);
            database.execSQL("create table if not exists user_conf(" + "user_id text primary key, "
                    + "login_param text, acc_token text, ref_token text, "
                    + "acc_expires text, ref_expires text, "
                    + "reserve1 text, reserve2 text"
                    + ") ;");

            database.execSQL("create table if not exists app_conf("
                    + "app_package text primary key, user_id text, pay_conf text, "
                    + "reserve1 text, reserve2 text"
                    + ") ;");
            database.execSQL("create table if not exists order_history(id integer primary key autoincrement, "
                    + "app_order text, order_detail text, jj_order text, "
                    + "order_time text, status text, user_id text, app_package text, "
                    + "reserve1 text, reserve2 text"
                    + ") ;");
            // db_info is keyed by a text id, and initDbInfo uses the single row with id 1000.
            database.execSQL("create table if not exists db_info(id text primary key, "
                    + "info1 text, info2 text, info3 text, info4 text)");
            initDbInfo();
        } catch (Exception ex) {
            Logger.error(Logger.getCallerLocation("CombPlatShareDB"), "open database exception:" + ex.toString());
            result = false;
        }

        return result;
    }

    // read infoVersion, encrypted and cipherKey from database, or store them there if missing.
    protected void initDbInfo() {
        String sql = StringUtils.format("select * from db_info where id = \"%s\" ;", "1000");
        List<StringMap> entries = queryRows(sql, "info1", "info2", "info3");
        StringMap entry;
        // An existing row wins over setConfig: info1 is the version, info2 equal to 1 turns
        // encryption on, and info3 holds the Base64 key. When info2 is anything else, cipherKey is
        // left as it was.
        if (entries != null && !entries.isEmpty()) {
            entry = entries.get(0);
            infoVersion = StringUtils.parseIntSafe(entry.getOrEmpty("info1"));
            encrypted = entry.getOrEmpty("info2").equals("1");
            if (encrypted) {
                cipherKey = Base64Codec.decode(entry.getOrEmpty("info3"));
            }
        } else {
            // On first open the configured values are written so that the next open reads the same
            // mode and key; without the stored key, encrypted rows could not be decrypted later.
            DbInfo dbInfo = new DbInfo();
            dbInfo.id = "1000";
            dbInfo.info1 = String.valueOf(infoVersion);

            dbInfo.info4 = "";
            if (encrypted) {
                cipherKey = AesUtils.generateKey();
                dbInfo.info2 = "1";
                dbInfo.info3 = Base64Codec.encode(cipherKey);
            } else {
                dbInfo.info2 = "0";
                dbInfo.info3 = "";
            }

            sql = "replace into db_info(id, info1, info2, info3, info4) values (?,?,?,?,?) ;";
            // db_info values are bound as plain text, never passed through encryptValues, because
            // they are needed before any decryption is possible.
            executeSql(sql, dbInfo.toValues());
        }
    }

    public AppConf getAppConf(String appPackage) {
        AppConf appConf = null;
        if (StringUtils.isEmpty(appPackage)) {
            appConf = null;
        } else {
            // For a non-empty package the result is always a new AppConf, even when no row
            // matches, in which case this method sets none of its fields; only an empty package
            // yields null.
            appConf = new AppConf();
            List<StringMap> entries = queryRows(StringUtils.format("select * from app_conf where app_package = \"%s\" ;", escapeQuotes(encryptValue(appPackage))),
                    "app_package",
                    "user_id",
                    "pay_conf");
            if (entries == null || entries.isEmpty()) {
                // do nothing here
            } else {
                StringMap entry = entries.get(0);
                appConf.appPackage = decryptValue(entry.getOrEmpty("app_package"));
                appConf.userId = decryptValue(entry.getOrEmpty("user_id"));
                appConf.payConf = decryptValue(entry.getOrEmpty("pay_conf"));
            }
        }
        return appConf;
    }

    public Map<String, AppConf> getAllAppConfs() {
        // Null when the table is empty or cannot be read; otherwise every row keyed by its
        // decrypted app_package, which is unique because it is the primary key.
        Map<String, AppConf> appConfSet = null;
        List<StringMap> entries = queryRows(StringUtils.format("select * from app_conf ;"),
                "app_package",
                "user_id",
                "pay_conf");
        if (entries == null || entries.isEmpty()) {
            // if no entry could be queried
        } else {
            appConfSet = new HashMap<String, AppConf>();
            AppConf appConf = null;
            for (StringMap entry : entries) {
                appConf = new AppConf();
                appConf.appPackage = decryptValue(entry.getOrEmpty("app_package"));
                appConf.payConf = decryptValue(entry.getOrEmpty("pay_conf"));
                appConf.userId = decryptValue(entry.getOrEmpty("user_id"));
                appConfSet.put(appConf.appPackage, appConf);
            }
            Logger.verbose(Logger.getCallerLocation("CombPlatShareDB"), "aconf=" + appConfSet.toString());
        }

        return appConfSet;
    }

    public UserConf getUserConf(String uid) {
        UserConf uConf = null;
        if (StringUtils.isEmpty(uid)) {
            uConf = null;
        } else {
            // As with getAppConf, a non-empty uid always yields an object, which is filled only
            // when a row matches.
            uConf = new UserConf();
            List<StringMap> entries = queryRows(StringUtils.format("select * from user_conf where user_id = \"%s\" ;", escapeQuotes(encryptValue(uid))),
                    "user_id",
                    "login_param",
                    "acc_token",
                    "ref_token",
                    "acc_expires",
                    "ref_expires");
            if (entries == null || entries.isEmpty()) {
                // if no entry could be queried
            } else {
                StringMap entry = entries.get(0);
                uConf.userId = decryptValue(entry.getOrEmpty("user_id"));
                uConf.loginParam = decryptValue(entry.getOrEmpty("login_param"));
                uConf.accToken = decryptValue(entry.getOrEmpty("acc_token"));
                uConf.refToken = decryptValue(entry.getOrEmpty("ref_token"));
                uConf.accExpires = decryptValue(entry.getOrEmpty("acc_expires"));
                uConf.refExpires = decryptValue(entry.getOrEmpty("ref_expires"));
            }
        }

        return uConf;
    }

    /**
     * Query the database and return all the user configuration stored in the
     * database which were associated with a particular application package.
     *
     * @param appPackage the application package of current application
     * @return a map holding all user configuration stored in the database which
     * were associated with particular application package, or null if no data
     * could be found in database.
     */
    public Map<String, UserConf> getUserConfsByApp(String appPackage) {
        Map<String, UserConf> uConfs = null;

        // The subquery picks the user_id stored for the package, compared as stored text; since
        // app_package and user_id are primary keys, at most one row comes back.
        List<StringMap> entries = queryRows(StringUtils.format("select * from user_conf where user_id = (select user_id from app_conf where app_package = \"%s\") ;", escapeQuotes(encryptValue(appPackage))),
                "user_id",
                "login_param",
                "acc_token",
                "ref_token",
                "acc_expires",
                "ref_expires");
        if (entries == null || entries.isEmpty()) {
            // if no entry could be queried
        } else {
            uConfs = new HashMap<String, UserConf>();
            UserConf uConf = null;
            for (StringMap entry : entries) {
                uConf = new UserConf();
                uConf.loginParam = decryptValue(entry.getOrEmpty("login_param"));
                uConf.accToken = decryptValue(entry.getOrEmpty("acc_token"));
                uConf.refToken = decryptValue(entry.getOrEmpty("ref_token"));
                uConf.userId = decryptValue(entry.getOrEmpty("user_id"));
                uConf.accExpires = decryptValue(entry.getOrEmpty("acc_expires"));
                uConf.refExpires = decryptValue(entry.getOrEmpty("ref_expires"));
                // skip entries whose user id is -1
                if (!uConf.userId.equals(String.valueOf(-1))) {
                    // When every row is skipped, the method returns an empty map rather than null.
                    uConfs.put(uConf.userId, uConf);
                }
            }
            Logger.verbose(Logger.getCallerLocation("CombPlatShareDB"), "uconf=" + uConfs.toString());
        }

        return uConfs;
    }

    /**
     * Returns true if no application configuration is stored.
     *
     * @return True if the app_conf table has no rows, false otherwise.
     */
    public boolean isAppConfEmpty() {
        // count(*) always yields one row, so entries is null only when the query could not run;
        // that case is reported as not empty.
        boolean result = false;
        List<StringMap> entries = queryRows(StringUtils.format("select count(*) as cnt from app_conf"), "cnt");
        if (entries == null || entries.isEmpty()) {
            result = false;
        } else {
            result = StringUtils.parseIntSafe(entries.get(0).getOrEmpty("cnt")) == 0;
        }
        return result;
    }

    /**
     * Delete application configuration from database.
     *
     * @param appPackage application package of the application whose
     * configuration is to be deleted.
     */
    public void deleteAppConf(String appPackage) {
        // Empty package names are ignored, and the match is made against the encrypted form of the
        // name.
        if (!StringUtils.isEmpty(appPackage)) {
            String sql = StringUtils.format("delete from app_conf where app_package = \"%s\" ;", escapeQuotes(encryptValue(appPackage)));
            executeSql(sql, null);
        }
    }

    /**
     * Delete user configuration from database.
     *
     * @param userId user id of the user whose configuration is to be deleted.
     */
    public void deleteUserConf(String userId) {
        // Empty ids are ignored; the id is encrypted before matching, just as the save methods
        // store it.
        if (!StringUtils.isEmpty(userId)) {
            String sql = StringUtils.format("delete from user_conf where user_id = \"%s\" ;", escapeQuotes(encryptValue(userId)));
            executeSql(sql, null);
        }
    }

    /**
     * Both directions are the identity when encryption is off; with it on they use cipherKey,
     * which initDbInfo must already have set.
     */
    public String decryptValue(String value) {
        return encrypted ? AesUtils.decryptString(cipherKey, value) : value;
    }

    public String encryptValue(String value) {
        return encrypted ? AesUtils.encryptString(cipherKey, value) : value;
    }

}
