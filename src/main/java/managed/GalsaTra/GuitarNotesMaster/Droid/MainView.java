/*
 * Runs the main activity. onCreate lays out a drawer whose list names the screens, and show swaps
 * the screen fragment in the content frame and marks its row. The screen numbers double as menu
 * row positions and as indexes into SCREENS, so a row tap passes its position straight to show.
 * The action bar's home button opens and closes the drawer, and other items go to the base
 * activity.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.widget.ListView;

import galsatra.guitarnotesmaster.droid.R;

import managed.GalsaTra.GuitarNotesMaster.Core.Lesson;
import managed.GalsaTra.GuitarNotesMaster.Core.Practice;

import mono.android.Runtime;

public class MainView {
    /** The screens of the sliding menu, in the order of its rows. */
    public static final int START = 0, LESSONS = 1, PRACTICE = 2, PURCHASE = 3, SETTINGS = 4;
    /**
     * Must stay in the order of the constants above and of the rows of the screens array.
     */
    private static final Class<?>[] SCREENS = {galsatra.guitarnotesmaster.droid.StartPageView.class,
            galsatra.guitarnotesmaster.droid.LessonsView.class, galsatra.guitarnotesmaster.droid.PracticeView.class,
            galsatra.guitarnotesmaster.droid.PurchaseView.class, galsatra.guitarnotesmaster.droid.SettingsView.class};

    private final galsatra.guitarnotesmaster.droid.MainView peer;
    private DrawerLayout drawer;
    private ListView menu;
    private MenuAdapter menuAdapter;

    public MainView(galsatra.guitarnotesmaster.droid.MainView peer) {
        this.peer = peer;
    }

    public void onCreate(Bundle bundle) throws Throwable {
        // The base onCreate runs before anything else, as an activity's onCreate must call it.
        Runtime.base(peer, "onCreate", new Class<?>[]{Bundle.class}, bundle);
        peer.setContentView(R.layout.main);
        drawer = (DrawerLayout) peer.findViewById(R.id.drawer_layout);
        menu = (ListView) peer.findViewById(R.id.left_drawer);
        galsatra.guitarnotesmaster.droid.MenuAdapter adapter = new galsatra.guitarnotesmaster.droid.MenuAdapter(peer);
        // The managed adapter behind the Java one, kept for setSelected in show.
        menuAdapter = Runtime.getObject(adapter);
        menu.setAdapter(adapter);
        menu.setOnItemClickListener((parent, view, position, id) -> show(position));
        peer.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation. When the activity is recreated with saved state, the fragment
        // manager restores the screen shown, and the static practice is kept.
        if (bundle == null) {
            // A new activity begins with the 6th-string lesson.
            Practice.start(Lesson.ALL.get(0));
            show(START);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) throws Throwable {
        // Only the home button is handled here.
        if (item.getItemId() != android.R.id.home) {
            return (Boolean) Runtime.base(peer, "onOptionsItemSelected", new Class<?>[]{MenuItem.class}, item);
        }
        if (drawer.isDrawerOpen(menu)) {
            drawer.closeDrawer(menu);
        } else {
            drawer.openDrawer(menu);
        }
        return true;
    }

    /** Shows the screen in the content frame, marks its row in the sliding menu and closes the menu. */
    public void show(int screen) {
        // commit schedules the change, so the new screen appears once the main thread runs it, not
        // on return.
        peer.getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, Fragment.instantiate(peer, SCREENS[screen].getName())).commit();
        menuAdapter.setSelected(screen);
        drawer.closeDrawer(menu);
    }
}
