/*
 * toValues returns all five fields in declaration order, id first, then info1 through info4.
 */
package cn.jj.valtenex.service;

/**
 * One row of db_info: version, encryption flag and key of the database.
 */
public class DbInfo {

    public String id;
    public String info1;
    public String info2;
    public String info3;
    public String info4;

    public String[] toValues() {
        return new String[]{id, info1, info2, info3, info4};
    }
}
