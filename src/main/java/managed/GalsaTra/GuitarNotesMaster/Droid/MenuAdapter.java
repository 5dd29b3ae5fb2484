/*
 * Fills the drawer list with the screen names from resources and marks one row as selected with a
 * second template.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.content.Context;

import java.util.Arrays;

import galsatra.guitarnotesmaster.droid.R;

public class MenuAdapter {
    private final galsatra.guitarnotesmaster.droid.MenuAdapter peer;
    /**
     * Starts at 0, the start screen's row.
     */
    private int selected;

    public MenuAdapter(galsatra.guitarnotesmaster.droid.MenuAdapter peer, Context context) {
        this.peer = peer;
        peer.setItemTemplateIds(R.layout.menu_item, R.layout.menu_item_selected);
        peer.setItemsSource(Arrays.asList(context.getResources().getStringArray(R.array.screens)));
    }

    public int getItemViewType(int position) {
        return position == selected ? 1 : 0;
    }

    public int getViewTypeCount() {
        return 2;
    }

    public void setSelected(int position) {
        selected = position;
        // Makes the list rebuild its rows, so the marked row follows the change.
        peer.notifyDataSetChanged();
    }
}
