/*
 * Bridges the platform's fling callback to managed code. The static block registers this class
 * with the mono.android runtime under a managed type name, and the constructor creates the managed
 * object for an instance. onFling hands each fling to the native n_onFling, which runs the handler
 * named in the method table. The reference list keeps objects the runtime hands over reachable
 * from this object until it is cleared.
 */
package galsatra.guitarnotesmaster.droid;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FlingGestureListener extends GestureDetector.SimpleOnGestureListener implements IGCUserPeer {
    /**
     * Method table with one line per native method: name, JNI signature and handler name,
     * separated by colons, each line ending in a newline.
     */
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        __md_methods = "n_onFling:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnFling_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.FlingGestureListener, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                FlingGestureListener.class, __md_methods);
    }

    public FlingGestureListener() throws Throwable {
        // Activation runs only for an object of exactly this class, so building a subclass does
        // not also create this managed type.
        if (getClass() == FlingGestureListener.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.FlingGestureListener, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The result is returned as is, so the managed handler decides whether the fling is
        // consumed.
        return n_onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use, so an object that never receives a reference allocates
        // none.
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

    private native boolean n_onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
