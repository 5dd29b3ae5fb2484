/*
 * Robolectric tests of the app's screens: the splash opens MainView, the home button opens the
 * drawer, drawer rows swap the fragment in content_frame, screens slide, the start page menu works
 * and the activity survives a lifecycle cycle. Each test starts the app through Start.launch, acts
 * through clicks or PurchaseAndSettingsTest.show, then calls Start.idle so that posted work,
 * fragment transactions and animations finish before current(...) or any view is read.
 */
package galsatra.guitarnotesmaster.droid;

import static galsatra.guitarnotesmaster.droid.PurchaseAndSettingsTest.show;
import static galsatra.guitarnotesmaster.droid.Start.idle;
import static galsatra.guitarnotesmaster.droid.Start.launch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainViewTest {
    /**
     * The fragment shown in the container that the drawer rows fill; PurchaseAndSettingsTest uses
     * it too.
     */
    static Fragment current(Activity main) {
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void splashScreenShowsTheNameThenOpensTheMainScreenAndFinishes() {
        // setup() runs the splash through create, start and resume, so it has already started the
        // next activity and called finish by the time the asserts run.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Expects the splash's first content child to be a TextView; any other first child fails
        // the cast before the text is compared.
        TextView name = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Guitar Notes Master", name.getText());
        // Only the target class of the started intent is compared, not its extras.
        assertEquals(MainView.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonOpensTheMenuAndARowShowsItsScreen() throws Exception {
        // launch goes through the manifest's launcher intent, so this also checks how the app is
        // wired to start.
        MainView main = launch();
        assertEquals("Guitar Notes Master", main.getSupportActionBar().getTitle());
        assertTrue(current(main) instanceof StartPageView);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        ListView menu = (ListView) main.findViewById(R.id.left_drawer);
        // clickMenuItem returns whether the activity handled the item, so this fails if home is
        // not consumed.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        // The drawer slides open over time; without running the looper, isDrawerOpen would still
        // be false.
        idle(main);
        assertTrue(drawer.isDrawerOpen(menu));
        ListAdapter rows = menu.getAdapter();
        // Two row types: type 1 marks the screen now showing and type 0 marks the rest, so at
        // launch only Start (row 0) is type 1.
        assertEquals(2, rows.getViewTypeCount());
        String[] names = {"Start", "Lessons", "Practice", "Full version", "Settings"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], rows.getItem(i));
            assertEquals(i == 0 ? 1 : 0, rows.getItemViewType(i));
        }
        // Row 4 is Settings; the view argument is null, so the click handler must use only the
        // position or id.
        menu.performItemClick(null, 4, 4);
        idle(main);
        assertTrue(current(main) instanceof SettingsView);
        assertFalse(drawer.isDrawerOpen(menu));
        // The mark has moved from row 0 to row 4 along with the screen.
        assertEquals(1, rows.getItemViewType(4));
        assertEquals(0, rows.getItemViewType(0));
    }

    @Test
    public void slidingScreensEnterFromTheRightAndLeaveToTheLeft() throws Exception {
        MainView main = launch();
        // Taken before switching, because current(main) returns the new fragment afterwards.
        View leaving = current(main).getView();
        show(main, 0);
        float width = main.getResources().getDisplayMetrics().widthPixels;
        // After the second of looper time that show runs, the old screen sits one full screen
        // width off the left edge.
        assertEquals(-width, leaving.getTranslationX(), 0);
        View entering = current(main).getView();
        assertEquals(0, entering.getTranslationX(), 0);
        // Asks the new fragment for its enter animator directly (transit 0, enter true, no
        // resource) to check where it starts.
        Animator enter = current(main).onCreateAnimator(0, true, 0);
        enter.setTarget(entering);
        ((ValueAnimator) enter).setCurrentFraction(0);
        // At fraction 0 the entering view sits at the right edge: translationX equals the screen
        // width.
        assertEquals(width, entering.getTranslationX(), 0);
    }

    @Test
    public void startPageMenuOpensLessonsAndPractice() throws Exception {
        MainView main = launch();
        // getOptionsMenu gives the menu that the start page built, so both items must come from
        // it.
        Menu menu = shadowOf(main).getOptionsMenu();
        assertEquals("Lessons", menu.findItem(R.id.open_lessons).getTitle());
        assertEquals("Practice", menu.findItem(R.id.open_practice).getTitle());
        assertTrue(shadowOf(main).clickMenuItem(R.id.open_practice));
        idle(main);
        assertTrue(current(main) instanceof PracticeView);
    }

    @Test
    public void mainScreenLivesThroughPauseSaveRecreateAndDestroy() {
        // setup() brings the activity to resumed before the lifecycle calls below.
        ActivityController<MainView> controller = Robolectric.buildActivity(MainView.class).setup();
        controller.pause().resume().recreate();
        // get() returns the recreated instance, not the one built by setup().
        idle(controller.get());
        assertTrue(current(controller.get()) instanceof StartPageView);
        // No assert follows: the test fails only if pausing, saving, stopping or destroying
        // throws.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();
    }
}
