/*
 * Plain holder for one order_history row, with every column kept as a string.
 */
package cn.jj.valtenex.service;

/**
 * One row of order_history.
 */
public class OrderHistory {

    public String appOrder;
    public String orderDetail;
    public String jjOrder;
    public String orderTime;
    public String status;
    public String userId;
    public String appPackage;

    /**
     * Values come out in a fixed column order, which whoever binds them must follow.
     */
    public String[] toValues() {
        return new String[]{appOrder, orderDetail, jjOrder, orderTime, status, userId, appPackage};
    }
}
