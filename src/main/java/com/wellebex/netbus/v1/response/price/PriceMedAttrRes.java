package com.wellebex.netbus.v1.response.price;

/**
 * @ClassName: PriceMedAttrRes
 * @Description: 药品属性
 */
public class PriceMedAttrRes {
}
