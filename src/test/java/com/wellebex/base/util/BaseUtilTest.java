/*
 * Covers small base utilities. A toast is shown through a package-scoped broadcast, and a blank
 * message shows no toast. SslError codes map to message resources. Typed values are stored and
 * read back through SharedPreferencesUtil's static accessors.
 */
package com.wellebex.base.util;

import android.content.Intent;
import android.net.http.SslError;

import com.wellebex.base.receiver.ToastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilTest {

    @Test
    public void toastBroadcastShowsItsMessage() {
        // setPackage limits delivery to this app's receivers; the broadcast is delivered
        // asynchronously, hence the idle of the main looper.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ToastReceiver.ACTION_TOAST)
                .setPackage("com.wellebex").putExtra(ToastReceiver.EXTRA_MESSAGE, "已保存"));
        shadowOf(getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankToastShowsNothing() {
        // A message made only of whitespace counts as blank.
        ToastUtil.showCustomToast(RuntimeEnvironment.getApplication(), "  ");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void sslErrorsNameTheirMessage() {
        assertEquals("证书已过期", RuntimeEnvironment.getApplication().getString(
                WebViewSSLHandlerUtil.getSSLErrorMsg(SslError.SSL_EXPIRED)));
        // An unknown error code maps to resource id 0, meaning no message.
        assertEquals(0, WebViewSSLHandlerUtil.getSSLErrorMsg(-1));
    }

    @Test
    public void cacheKeepsTypedValuesUntilCleared() {
        SharedPreferencesUtil.setData("name", "张三");
        SharedPreferencesUtil.setData("count", 3);
        SharedPreferencesUtil.setData("agreed", true);
        // The value is beyond the int range, so it only round-trips through the long accessors.
        SharedPreferencesUtil.setData("time", 1700000000000L);
        assertEquals("张三", SharedPreferencesUtil.getXmlStringData("name"));
        assertEquals(3, SharedPreferencesUtil.getXmlIntData("count"));
        assertTrue(SharedPreferencesUtil.getXmlBooleanData("agreed"));
        assertEquals(1700000000000L, SharedPreferencesUtil.getXmlLongData("time"));

        SharedPreferencesUtil.clearXmlDataByKey("agreed");
        // Once cleared, the key reads back as false, the default; a key that was never set reads
        // as empty text rather than null.
        assertFalse(SharedPreferencesUtil.getXmlBooleanData("agreed"));
        assertEquals("", SharedPreferencesUtil.getXmlStringData("missing"));
    }
}
