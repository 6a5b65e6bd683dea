/*
 * Lazily creates one application-wide handler for session problems in responses. Its class name is
 * read from a string resource, and the class is instantiated by reflection through its no-argument
 * constructor. Subclasses report through needOperation whether a response needs handling, and
 * carry out that handling in operation.
 */
package com.wellebex.net.manager;

import android.content.Context;

import com.wellebex.core.app.Ioc;
import com.wellebex.net.R;
import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

/**
 * 响应的会话处理（登录过期等）。实现类由字符串资源 wellebex_app_session_manager 指定
 */
public abstract class SessionManager {

    private static SessionManager instance;

    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            Context app = Ioc.getIoc().getApplication();
            try {
                // The class name comes from the Ioc application. A wrong name, or a class without
                // an accessible no-argument constructor, becomes an IllegalStateException; a class
                // that is not a SessionManager throws ClassCastException.
                instance = (SessionManager) Class.forName(app.getString(R.string.wellebex_app_session_manager)).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /**
     * @return 需要做的处理，0 为不需要
     */
    public abstract int needOperation(ResponseEntity responseEntity);

    /**
     * @return true 时响应已处理，不再回调请求方
     */
    public abstract boolean operation(ResponseEntity responseEntity, IHttpResponseListener responseListener,
                                      RequestEntity requestEntity, DataSecurityFactory dataSecurityFactory, int type);
}
