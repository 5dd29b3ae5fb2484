/*
 * Feeds the lessons list with two row templates and tells each row which one to use, from whether
 * its lesson is locked.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.content.Context;

import galsatra.guitarnotesmaster.droid.R;

import managed.GalsaTra.GuitarNotesMaster.Core.Lesson;

public class LessonViewAdapter {
    public LessonViewAdapter(galsatra.guitarnotesmaster.droid.LessonViewAdapter peer, Context context) {
        peer.setItemTemplateIds(R.layout.lesson_item, R.layout.lesson_item_locked);
        peer.setItemsSource(Lesson.ALL);
    }

    /** 0 for a lesson the user may take, 1 for one that needs the full version. */
    public int getItemViewType(int position) {
        // Checked on every call, so rows follow a purchase made after the adapter was built.
        return Lesson.ALL.get(position).isLocked(PurchaseView.isFullVersion()) ? 1 : 0;
    }

    /**
     * Matches the two values getItemViewType returns.
     */
    public int getViewTypeCount() {
        return 2;
    }
}
