/*
 * Abstract action-bar activity that sends setContentView(int) to managed .NET code through the
 * Mono runtime and inherits all lifecycle forwarding from MvxActionBarEventSourceActivity. It
 * keeps its own reference list, which hides the parent's field of the same name.
 */
package galsatra.guitarnotesmaster.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public abstract class MvxActionBarActivity extends MvxActionBarEventSourceActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Because monodroidAddReference is overridden here, references land in this list unless a
     * subclass overrides it again; the inherited list stays null.
     */
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        __md_methods = "n_setContentView:(I)V:GetSetContentView_IHandler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.MvxActionBarActivity, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                MvxActionBarActivity.class, __md_methods);
    }

    public MvxActionBarActivity() throws Throwable {
        if (getClass() == MvxActionBarActivity.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MvxActionBarActivity, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // The layout id is passed on unchanged, and Activity's own setContentView(int) runs only
        // if the managed side calls it.
        n_setContentView(layoutResId);
    }

    @Override
    public void monodroidAddReference(Object reference) {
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

    private native void n_setContentView(int layoutResId);
}
