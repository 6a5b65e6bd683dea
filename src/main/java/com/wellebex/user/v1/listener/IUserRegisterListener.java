/*
 * Single-method callback through which a registration step reports that it has finished.
 */
package com.wellebex.user.v1.listener;

import android.os.Bundle;

/**
 * 注册的一步完成：bundle 交给下一步，最后一步为 null
 */
public interface IUserRegisterListener {

    void onDoRegisterEvent(Bundle bundle);
}
