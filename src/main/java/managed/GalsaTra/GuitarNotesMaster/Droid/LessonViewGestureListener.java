/*
 * On the lessons list, a fling left opens the practice and a fling right the start page, through
 * the main screen held in main.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.view.MotionEvent;

public class LessonViewGestureListener extends FlingGestureListener {
    /**
     * Must be set before the first fling; LessonsView sets it right after construction.
     */
    MainView main;

    public LessonViewGestureListener(galsatra.guitarnotesmaster.droid.LessonViewGestureListener peer) {
    }

    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    protected boolean onFlingLeft() {
        main.show(MainView.PRACTICE);
        return true;
    }

    @Override
    protected boolean onFlingRight() {
        main.show(MainView.START);
        return true;
    }
}
