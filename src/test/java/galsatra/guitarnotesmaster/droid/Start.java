/*
 * Starts the app the way the launcher does and prints the action bar title and every visible text
 * of the current screen; run it alone to see what the first screen shows. Its launch and idle
 * helpers are shared by the other test classes. launch returns a MainView that has already been
 * idled, and idle expects an activity whose window has been laid out.
 */
package galsatra.guitarnotesmaster.droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android starts it and prints what the screen it lands on shows: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Starts the launcher activity that the manifest names, then the activity that it opens. */
    public static MainView launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so a change there changes
        // which activity starts first.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        // The intent the splash passed to startActivity; it is null if the splash started nothing,
        // and the next line then fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds MainView with the splash's intent, so any extras it carries reach MainView; the
        // intent's target class is not checked here.
        MainView main = Robolectric.buildActivity(MainView.class, next).setup().get();
        idle(main);
        return main;
    }

    /** Runs the main looper for a second, drawing the screen each tenth of it as Android does. */
    public static void idle(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; Bitmap.createBitmap rejects a width or height of 0, so
        // this needs an activity that has been set up.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Ten steps of 100 ms make one second of looper time, with a draw after each step so that
        // work advanced by drawing also moves on.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(canvas);
        }
    }

    @Test
    public void start() throws Exception {
        MainView main = launch();
        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        // Only the fragment container is printed, so the drawer's rows do not appear.
        print(main.findViewById(R.id.content_frame));
    }

    static void print(View view) {
        // Hidden subtrees are skipped whole, whether INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons print too, since Button extends TextView; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
