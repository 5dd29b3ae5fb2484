/*
 * Shows the lessons list. A tap on a row opens its practice or the purchase screen, and horizontal
 * flings on the list switch screens through a gesture detector fed from onTouch. The options menu
 * leads to the practice or the purchase, and hides the purchase item once the full version is
 * owned.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import galsatra.guitarnotesmaster.droid.R;

import managed.GalsaTra.GuitarNotesMaster.Core.Lesson;
import managed.GalsaTra.GuitarNotesMaster.Core.Practice;

import mono.android.Runtime;

public class LessonsView extends SlidingFragment {
    private ListView list;
    private GestureDetector gestures;

    public LessonsView(galsatra.guitarnotesmaster.droid.LessonsView peer) {
        super(peer);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Throwable {
        list = (ListView) inflater.inflate(R.layout.lessons, container, false);
        list.setAdapter(new galsatra.guitarnotesmaster.droid.LessonViewAdapter(peer.getActivity()));
        // Row positions equal indexes into Lesson.ALL, since the adapter shows that list in order.
        list.setOnItemClickListener((parent, view, position, id) -> open(Lesson.ALL.get(position)));
        galsatra.guitarnotesmaster.droid.LessonViewGestureListener listener =
                new galsatra.guitarnotesmaster.droid.LessonViewGestureListener();
        ((LessonViewGestureListener) Runtime.getObject(listener)).main = main();
        gestures = new GestureDetector(peer.getActivity(), listener);
        list.setOnTouchListener((View.OnTouchListener) peer);
        return list;
    }

    public void onDestroyView() throws Throwable {
        // Detaches the peer from the discarded list before the base class tears the view down.
        list.setOnTouchListener(null);
        Runtime.base(peer, "onDestroyView", new Class<?>[0]);
    }

    /** Feeds the gestures and leaves the touch to the list too, so that a tap picks a lesson; a fling ends it. */
    public boolean onTouch(View v, MotionEvent e) {
        // Down and move events always return false here, so the list still sees them and can
        // scroll and track taps.
        return gestures.onTouchEvent(e) && e.getActionMasked() == MotionEvent.ACTION_UP;
    }

    private void open(Lesson lesson) {
        // Locked lessons lead to the purchase screen, and nothing else is done for them.
        if (lesson.isLocked(PurchaseView.isFullVersion())) {
            main().show(MainView.PURCHASE);
        } else {
            // Starts afresh even for the lesson already in practice, clearing its score and
            // restoring removed exercises.
            Practice.start(lesson);
            main().show(MainView.PRACTICE);
        }
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lessons, menu);
    }

    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the item hides once the full version is bought.
        menu.findItem(R.id.buy_full_version).setVisible(!PurchaseView.isFullVersion());
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.open_practice) {
            main().show(MainView.PRACTICE);
        } else if (item.getItemId() == R.id.buy_full_version) {
            main().show(MainView.PURCHASE);
        } else {
            // Other items are left for other handlers.
            return false;
        }
        return true;
    }
}
