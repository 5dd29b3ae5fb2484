/*
 * On the practice screen, a fling left moves to the next exercise and a fling right to the
 * previous one, without touching the score, and then redraws the view.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.view.MotionEvent;

import managed.GalsaTra.GuitarNotesMaster.Core.Practice;

public class PracticeViewGestureListener extends FlingGestureListener {
    /**
     * Set by PracticeView after construction; it must be set before the first fling.
     */
    PracticeView view;

    public PracticeViewGestureListener(galsatra.guitarnotesmaster.droid.PracticeViewGestureListener peer) {
    }

    public boolean onDown(MotionEvent e) {
        // True, so the touch listener claims the gesture from its start.
        return true;
    }

    @Override
    protected boolean onFlingLeft() {
        Practice.current().next();
        view.update();
        return true;
    }

    @Override
    protected boolean onFlingRight() {
        Practice.current().previous();
        view.update();
        return true;
    }
}
