package com.dorvoto.qingdouke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.Server;

/**
 * The start command of the README (mvn -B test -Dtest=AppStart): the app under Robolectric as
 * Android runs it, with the real App, the launcher activity that the manifest names and the
 * server stand-in on this machine. A first start shows the guide pages and, for a user not logged
 * in, the login screen, which it leaves as a user would; then it prints the text that the home
 * screen shows and writes a screenshot of it to target/start.png. Not part of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            final Activity home = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            Screens.idleUntil(() -> ((RecyclerView) home.findViewById(R.id.list)).getChildCount() > 0);
            // what the start opened over the home screen: the guide pages of a first start, and the
            // login screen that the album tab's sign-in check opens for a user not logged in
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("Opened on start: " + next.getComponent().getShortClassName() + ", left as a user would");
                if (screen.findViewById(R.id.jump_view) != null) {
                    screen.findViewById(R.id.jump_view).performClick();
                } else {
                    screen.onBackPressed();
                }
            }

            View root = home.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            System.out.println("The home screen shows:\n" + Screens.visibleText(root));
            Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            Server.stop();
        }
    }
}
