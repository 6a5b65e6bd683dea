/*
 * A callback for the actions on a registration order. Each method carries the ids and display
 * fields that its action needs.
 */
package com.wellebex.register.v1.listener;

/**
 * 挂号订单的操作：按订单状态显示的按钮各对应一项
 */
public interface IReservationOperateListener {

    void onCertificate();

    void onEvaluate(long regId, long patId);

    void onReOrder(long deptId, String sectName, String deptName, String docName, long docId, long hosDistId, long patId, String patName);

    void onDelete(long regId);

    /**
     * cost and regType are boxed types, so an implementation may receive null for either.
     */
    void onCancel(long regId, long patId, boolean hasPayed, String deptName, String docName, String titleShown, String patName, String idCardNo, Double cost, String orderTime, Integer regType);

    void onComplaint();

    void onPay(long regId);
}
