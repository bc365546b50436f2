/*
 * toValues returns the three fields in declaration order: package, user id, then pay config.
 */
package cn.jj.valtenex.service;

/**
 * One row of app_conf: the user and pay config of an application package.
 */
public class AppConf {

    public String appPackage;
    public String userId;
    public String payConf;

    public String[] toValues() {
        return new String[]{appPackage, userId, payConf};
    }
}
