/*
 * Turns a fling into a left or right action for subclasses, judged from the two events' positions
 * and the horizontal speed.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.view.MotionEvent;

public abstract class FlingGestureListener {
    private static final float MIN_DISTANCE = 100;
    private static final float MIN_VELOCITY = 100;

    /** A fling more across than up or down, past a small distance and speed, goes to onFlingLeft or onFlingRight. */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float across = e2.getX() - e1.getX();
        // Example: from x 300 to 20 at the same height, across is -280, past 100 and more than the
        // vertical 0, so onFlingLeft runs if the speed is also at least 100.
        if (Math.abs(across) < MIN_DISTANCE || Math.abs(across) <= Math.abs(e2.getY() - e1.getY())
                || Math.abs(velocityX) < MIN_VELOCITY) {
            return false;
        }
        return across < 0 ? onFlingLeft() : onFlingRight();
    }

    protected abstract boolean onFlingLeft();

    protected abstract boolean onFlingRight();
}
