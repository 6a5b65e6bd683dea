package com.wellebex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.wellebex.server.HospitalServer;
import com.wellebex.testing.Screens;
import com.wellebex.testing.Servers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in hospital server and points the app at it, then starts the launcher Activity named
 * in the manifest, prints the texts on screen and writes a PNG of it to target/launch.png. No "Test" in the name: Surefire leaves it to the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        HospitalServer server = Servers.start(RuntimeEnvironment.getApplication());
        System.out.println("stand-in hospital server: " + server.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        System.out.println("launcher activity: " + info.activityInfo.name);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        // the server's answers and the images come: the main looper runs until the screen has been the same for a second
        List<String> texts = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10000, same = System.currentTimeMillis();
                System.currentTimeMillis() - same < 1000 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            if (!texts.equals(Screens.texts(activity.getWindow().getDecorView()))) {
                texts = Screens.texts(activity.getWindow().getDecorView());
                same = System.currentTimeMillis();
            }
        }
        for (String text : texts) {
            System.out.println("screen text: " + text);
        }
        File png = Screens.capture(activity, new File("target/launch.png"));
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }
}
