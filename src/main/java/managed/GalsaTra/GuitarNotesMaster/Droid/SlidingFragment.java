/*
 * Common base of the sliding screens: it turns on their options menu, makes their slide animation
 * and finds the main screen they belong to.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import mono.android.Runtime;

public class SlidingFragment {
    protected final galsatra.guitarnotesmaster.droid.SlidingFragment peer;

    public SlidingFragment(galsatra.guitarnotesmaster.droid.SlidingFragment peer) {
        this.peer = peer;
    }

    /** Each sliding screen that forwards onCreate has an options menu. */
    public void onCreate(Bundle savedInstanceState) throws Throwable {
        Runtime.base(peer, "onCreate", new Class<?>[]{Bundle.class}, savedInstanceState);
        peer.setHasOptionsMenu(true);
    }

    /** Slides the view in from the right edge when it enters, and out to the left when it leaves. */
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        float width = peer.getResources().getDisplayMetrics().widthPixels;
        // Example on a screen 1080 pixels wide: an entering view moves from 1080 to 0, and a
        // leaving one from 0 to -1080. The target is null here because the fragment manager sets
        // it to the fragment's view.
        return ObjectAnimator.ofFloat(null, View.TRANSLATION_X, enter ? width : 0, enter ? 0 : -width);
    }

    /** The main screen that shows this fragment. */
    protected MainView main() {
        // Only valid while the fragment is attached to a MainView activity.
        return Runtime.getObject(peer.getActivity());
    }
}
