/*
 * Tests CustomWebView inside MainActivity's main container against the test server. setContent
 * fetches a page and loads it as data, with the URL as base. With no network the fail view shows
 * until a tap retries. loadNorUrl adds http only where no scheme is given. The progress bar
 * follows the chrome client's progress, and WellebexWebViewClient's file chooser passes the chosen
 * Uri to the page's callback. awaitPage polls the shadow web view, because the fetched page
 * arrives after setContent returns.
 */
package com.wellebex.bridge.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.wellebex.MainActivity;
import com.wellebex.R;
import com.wellebex.bridge.view.web.WellebexWebViewClient;
import com.wellebex.testing.Screens;
import com.wellebex.testing.ServerTest;
import com.wellebex.testing.Servers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomWebViewTest extends ServerTest {

    private Activity activity;
    private CustomWebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Adding the view to the container attaches it to the activity's window.
        webView = new CustomWebView(activity);
        ((FrameLayout) activity.findViewById(R.id.wellebex_main_container)).addView(webView);
    }

    private ShadowWebView.LoadDataWithBaseURL awaitPage() throws InterruptedException {
        final ShadowWebView shadow = shadowOf(webView.getWebView());
        // The shadow holds the last loadDataWithBaseURL call and stays null until one is made.
        Servers.await(() -> shadow.getLastLoadDataWithBaseURL() != null);
        return shadow.getLastLoadDataWithBaseURL();
    }

    @Test
    public void setContentShowsThePageFetchedFromTheServer() throws Exception {
        String url = server.url() + "/page/protocol";
        webView.setContent(url);
        ShadowWebView.LoadDataWithBaseURL page = awaitPage();
        // The page is loaded as data, with the requested URL as its base, so that relative links
        // resolve against the server.
        assertEquals(url, page.baseUrl);
        assertTrue(page.data.contains("<h1>用户注册协议</h1>"));
    }

    @Test
    public void withoutNetworkTheFailViewShowsAndATapRetries() throws Exception {
        // The current network is saved so it can be restored; a null active network makes the
        // device look offline.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        webView.setContent(server.url() + "/page/protocol");
        shadowOf(getMainLooper()).idle();
        // Offline, the web view is hidden and the fail text is shown in its place.
        assertEquals(View.GONE, webView.getWebView().getVisibility());
        assertTrue(Screens.texts(webView).contains(activity.getString(R.string.base_fail)));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The fail view is the last child of the CustomWebView; tapping it retries the same
        // address now that the network is back.
        webView.getChildAt(webView.getChildCount() - 1).performClick();
        assertTrue(awaitPage().data.contains("用户注册协议"));
        assertEquals(View.VISIBLE, webView.getWebView().getVisibility());
        assertFalse(Screens.texts(webView).contains(activity.getString(R.string.base_fail)));
    }

    @Test
    public void loadNorUrlAddsHttpOnlyToAnAddressWithoutScheme() {
        // An address that already has https is loaded as it is.
        String secure = server.url().replace("http://", "https://") + "/page/protocol";
        webView.loadNorUrl(secure);
        assertEquals(secure, shadowOf(webView.getWebView()).getLastLoadedUrl());
        webView.loadNorUrl(secure.substring("https://".length()));
        assertEquals("http://" + secure.substring("https://".length()), shadowOf(webView.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void theProgressBarShowsWhileLoadingAndHidesFromEightyPercent() {
        WebView page = webView.getWebView();
        // The progress bar is the web view's first child and starts hidden.
        View bar = page.getChildAt(0);
        assertEquals(View.GONE, bar.getVisibility());
        // 30 percent shows the bar and 80 percent hides it again.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 30);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 80);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aFileInputGetsTheFileChosenInTheChooser() {
        WellebexWebViewClient client = new WellebexWebViewClient();
        webView.setWebViewClient(client);
        final List<Uri> chosen = new ArrayList<>();
        // This is the older callback form, which takes a single Uri.
        client.openFileChooser(new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri value) {
                chosen.add(value);
            }
        }, "image/*");
        // The chooser wraps the real pick intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri file = Uri.parse("content://media/external/images/1");
        // A result under a different request code is not handled and leaves the callback
        // untouched, as the single entry in chosen shows.
        assertFalse(client.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file)));
        assertTrue(client.onActivityResult(WellebexWebViewClient.FILE_CHOOSER_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(file)));
        assertEquals(List.of(file), chosen);
    }
}
