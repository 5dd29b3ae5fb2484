/*
 * Shows the start page and offers menu items that open the lessons or the practice through the
 * main screen.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import galsatra.guitarnotesmaster.droid.R;

public class StartPageView extends SlidingFragment {
    public StartPageView(galsatra.guitarnotesmaster.droid.StartPageView peer) {
        super(peer);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_page, container, false);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.start_page, menu);
    }

    /**
     * Returns true only for the two items handled here; others are left for other handlers.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.open_lessons) {
            main().show(MainView.LESSONS);
        } else if (item.getItemId() == R.id.open_practice) {
            main().show(MainView.PRACTICE);
        } else {
            return false;
        }
        return true;
    }
}
