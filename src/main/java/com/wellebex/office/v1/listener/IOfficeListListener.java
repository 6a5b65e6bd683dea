package com.wellebex.office.v1.listener;

/**
 * 科室列表的宿主
 */
public interface IOfficeListListener {
}
