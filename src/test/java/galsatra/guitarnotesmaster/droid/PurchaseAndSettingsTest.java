/*
 * Tests of the Full version screen (drawer row 3) and the Settings screen (row 4), plus the open,
 * show and text helpers that MainViewTest also uses. Purchases go through the InAppBilling stub,
 * which answers unpaid unless a test sets its static flag; the @After method clears that flag so
 * it does not carry over to later tests in the same JVM.
 */
package galsatra.guitarnotesmaster.droid;

import static galsatra.guitarnotesmaster.droid.MainViewTest.current;
import static galsatra.guitarnotesmaster.droid.Start.idle;
import static galsatra.guitarnotesmaster.droid.Start.launch;
import static org.junit.Assert.*;

import android.app.Fragment;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.TextView;

import billing.InAppBilling;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseAndSettingsTest {
    /**
     * Row numbers follow the drawer order checked in MainViewTest: Start 0, Lessons 1, Practice 2,
     * Full version 3, Settings 4.
     */
    static MainView open(int screen) throws Exception {
        MainView main = launch();
        show(main, screen);
        return main;
    }

    /** Picks the screen's row in the sliding menu. */
    static void show(MainView main, int screen) {
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, screen, screen);
        // Lets the fragment transaction and the slide animation finish before callers look up the
        // new screen's views.
        idle(main);
    }

    /**
     * Reads from the whole activity, so the id must belong to a view that is now attached; a
     * missing view throws a NullPointerException.
     */
    static String text(MainView main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @After
    public void unpaid() {
        // The stub keeps the flag in a static field, so without this reset a test that sets true
        // would leak "Bought" into later tests.
        InAppBilling.setPurchasedForTest(false);
    }

    @Test
    public void buyingOnTheUnpaidStoreFailsAndStaysNotBought() throws Exception {
        MainView main = open(3);
        assertEquals("Not bought", text(main, R.id.purchase_status));
        // The click runs synchronously and the stub's purchase returns false at once, so the
        // failure message can be read without idling.
        main.findViewById(R.id.buy).performClick();
        assertEquals("The purchase did not go through.", text(main, R.id.purchase_message));
        assertEquals("Not bought", text(main, R.id.purchase_status));
        assertTrue(main.findViewById(R.id.buy).isEnabled());
    }

    @Test
    public void boughtFullVersionShowsBoughtAndDisablesBuy() throws Exception {
        // Set before open so that the screen sees the purchase when it is built.
        InAppBilling.setPurchasedForTest(true);
        MainView main = open(3);
        assertEquals("Bought", text(main, R.id.purchase_status));
        assertFalse(main.findViewById(R.id.buy).isEnabled());
    }

    @Test
    public void noteNamesSummaryFollowsChangesOnlyWhileShowing() throws Exception {
        MainView main = open(4);
        // Kept so the fragment's preference can still be changed after another screen replaces it.
        Fragment settings = current(main);
        ListPreference noteNames = (ListPreference) ((SettingsView) settings).findPreference("note_names");
        assertEquals("Letters (C D E F G A B)", noteNames.getSummary());
        // "letters" and "solfege" are the stored values; the summaries are the labels shown for
        // them.
        noteNames.setValue("solfege");
        idle(main);
        assertEquals("Solfège (Do Re Mi Fa Sol La Si)", noteNames.getSummary());
        // Leaving for Start removes Settings from content_frame; the change below must then leave
        // the summary untouched.
        show(main, 0);
        noteNames.setValue("letters");
        idle(main);
        assertEquals("Solfège (Do Re Mi Fa Sol La Si)", noteNames.getSummary());
        assertNotNull(settings);
    }
}
