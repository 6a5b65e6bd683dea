package com.wellebex.net.entity;

import org.json.JSONObject;

/**
 * 一个请求: 地址、参数和回复绑定的类, 由 PublicWellebexHttpRequester 发出
 */
public interface IRequestEntity {

    String getUrl();

    JSONObject getParams();

    Class<?> getResponseClass();
}
