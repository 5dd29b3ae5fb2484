/*
 * Gesture listener built on FlingGestureListener whose onDown is answered by managed .NET code
 * through the Mono runtime. Construction activates the managed peer, and the down event is
 * forwarded to it with its boolean result returned unchanged.
 */
package galsatra.guitarnotesmaster.droid;

import android.view.MotionEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LessonViewGestureListener extends FlingGestureListener implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        // Only onDown is listed, so every other callback keeps the behavior inherited from
        // FlingGestureListener.
        __md_methods = "n_onDown:(Landroid/view/MotionEvent;)Z:GetOnDown_Landroid_view_MotionEvent_Handler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.LessonViewGestureListener, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                LessonViewGestureListener.class, __md_methods);
    }

    public LessonViewGestureListener() throws Throwable {
        if (getClass() == LessonViewGestureListener.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.LessonViewGestureListener, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return n_onDown(e);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on first use, so a peer that never receives a reference carries no
        // list. Duplicates are kept, and nothing is removed until monodroidClearReferences runs.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native boolean n_onDown(MotionEvent e);
}
