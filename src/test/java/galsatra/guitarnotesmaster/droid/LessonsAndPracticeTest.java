/*
 * Drives the lessons and practice screens in Robolectric. The tests tap rows and answer buttons,
 * send synthetic flings, and click menu items and dialog buttons, then check the screen shown and
 * the texts drawn from the shared practice. Helpers from the other tests open screens and read
 * texts, and idle lets pending fragment changes run. The purchase flag is reset after each test.
 */
package galsatra.guitarnotesmaster.droid;

import static galsatra.guitarnotesmaster.droid.MainViewTest.current;
import static galsatra.guitarnotesmaster.droid.PurchaseAndSettingsTest.open;
import static galsatra.guitarnotesmaster.droid.PurchaseAndSettingsTest.text;
import static galsatra.guitarnotesmaster.droid.Start.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import billing.InAppBilling;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LessonsAndPracticeTest {
    /**
     * Sends down, move and up 10 ms apart at a fixed height of 50, so the motion is purely
     * horizontal; 280 pixels in 20 ms is well past the distance and speed that
     * FlingGestureListener needs.
     */
    static void fling(MainView main, View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, 50, 0));
        // Lets the screen change or redraw caused by the fling take effect before the caller
        // checks.
        idle(main);
    }

    static void answer(MainView main, String name) {
        ViewGroup answers = (ViewGroup) main.findViewById(R.id.answers);
        for (int i = 0; i < answers.getChildCount(); i++) {
            // Clicks each button with that text; the names are distinct, so at most one is
            // clicked.
            if (((TextView) answers.getChildAt(i)).getText().equals(name)) {
                answers.getChildAt(i).performClick();
            }
        }
    }

    @After
    public void unpaid() {
        // Resets billing so the next test starts without the full version.
        InAppBilling.setPurchasedForTest(false);
    }

    @Test
    public void lessonsMarkTheLockedOnesAndATapOpensPracticeAfreshOrTheFullVersion() throws Exception {
        // The answer on the 6th-string lesson gives it a score, which must not carry over to the
        // lesson opened below.
        MainView main = open(2);
        answer(main, "E");
        main = open(1);
        ListView lessons = (ListView) current(main).getView();
        ListAdapter rows = lessons.getAdapter();
        assertEquals(2, rows.getViewTypeCount());
        for (int i = 0; i < 6; i++) {
            // Only the 6th- and 5th-string rows, at positions 0 and 1, are free.
            assertEquals(i < 2 ? 0 : 1, rows.getItemViewType(i));
        }
        View locked = rows.getView(2, null, lessons);
        assertEquals("String 4 (D)", ((TextView) locked.findViewById(android.R.id.text1)).getText());
        ArrayList<View> says = new ArrayList<>();
        locked.findViewsWithText(says, "Needs the full version", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, says.size());
        // Position 2 is the 4th string, which is locked, so the purchase screen opens.
        lessons.performItemClick(null, 2, 2);
        idle(main);
        assertTrue(current(main) instanceof PurchaseView);
        main = open(1);
        ((ListView) current(main).getView()).performItemClick(null, 1, 1);
        idle(main);
        assertTrue(current(main) instanceof PracticeView);
        assertEquals("String 5 (A)", text(main, R.id.lesson_title));
        assertEquals("String 5, fret 0", text(main, R.id.exercise));
        // The 5th string (open A) has naturals at frets 0, 2, 3, 5, 7, 8, 10 and 12, hence 8
        // exercises, and the fresh start clears the score to 0 of 0.
        assertEquals("Exercise 1 of 8", text(main, R.id.exercise_position));
        assertEquals("Right: 0 of 0", text(main, R.id.score));
    }

    @Test
    public void flingsOnTheLessonsOpenPracticeOrStartAndTheMenuHidesBuyOnceBought() throws Exception {
        MainView main = open(1);
        Menu menu = shadowOf(main).getOptionsMenu();
        assertTrue(menu.findItem(R.id.buy_full_version).isVisible());
        // From 300 to 20 is a fling left, which opens the practice.
        fling(main, current(main).getView(), 300, 20);
        assertTrue(current(main) instanceof PracticeView);
        InAppBilling.setPurchasedForTest(true);
        main = open(1);
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.buy_full_version).isVisible());
        // From 20 to 300 is a fling right, which opens the start page.
        fling(main, current(main).getView(), 20, 300);
        assertTrue(current(main) instanceof StartPageView);
    }

    @Test
    public void practiceCountsAnswersInTheChosenNamesAndFlingsMoveWithoutCounting() throws Exception {
        MainView main = open(2);
        assertEquals("String 6 (E)", text(main, R.id.lesson_title));
        assertEquals("String 6, fret 0", text(main, R.id.exercise));
        answer(main, "E");
        assertEquals("Right!", text(main, R.id.answer_result));
        answer(main, "C");
        // The first answer moved on to fret 1, whose note is F.
        assertEquals("No, it is F", text(main, R.id.answer_result));
        assertEquals("Right: 1 of 2", text(main, R.id.score));
        // Two answers moved the position from 1 to 3.
        assertEquals("Exercise 3 of 8", text(main, R.id.exercise_position));
        View screen = current(main).getView();
        fling(main, screen, 300, 20);
        // The exercises run over frets 0, 1, 3, 5 and so on, so moving on from fret 3 gives fret
        // 5.
        assertEquals("String 6, fret 5", text(main, R.id.exercise));
        fling(main, screen, 20, 300);
        fling(main, screen, 20, 300);
        // Two flings right go back from fret 5 through 3 to 1, and the score stays as it was.
        assertEquals("String 6, fret 1", text(main, R.id.exercise));
        assertEquals("Right: 1 of 2", text(main, R.id.score));
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("note_names", "solfege").commit();
        main = open(2);
        answer(main, "Do");
        // Mi is the solfege name of E at fret 0, so the practice here is back at its first
        // exercise, and the right name is shown in solfege too.
        assertEquals("No, it is Mi", text(main, R.id.answer_result));
    }

    @Test
    public void removeExerciseAsksThenRemovesOnOkAndDisablesAnswersWhenNoneIsLeft() throws Exception {
        MainView main = open(2);
        assertTrue(shadowOf(main).clickMenuItem(R.id.remove_exercise));
        idle(main);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Remove String 6, fret 0 from this practice?", shadowOf(dialog).getMessage());
        // Cancel leaves all 8 exercises.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(main);
        assertEquals("Exercise 1 of 8", text(main, R.id.exercise_position));
        for (int left = 8; left > 0; left--) {
            shadowOf(main).clickMenuItem(R.id.remove_exercise);
            idle(main);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(main);
            if (left == 8) {
                // Removing fret 0 lets fret 1 slide into position 1 of 7.
                assertEquals("String 6, fret 1", text(main, R.id.exercise));
                assertEquals("Exercise 1 of 7", text(main, R.id.exercise_position));
            }
        }
        // After 8 removals the list is empty.
        assertEquals("No exercise is left.", text(main, R.id.exercise));
        assertFalse(((ViewGroup) main.findViewById(R.id.answers)).getChildAt(0).isEnabled());
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.remove_exercise).isEnabled());
    }
}
