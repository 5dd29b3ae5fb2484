/*
 * Activity wrapper that the mono.android runtime binds to the managed MainView. The static block
 * registers the class with its one native method, and the constructor activates the managed
 * object. Option item selections go to n_onOptionsItemSelected. Objects handed over through
 * monodroidAddReference stay reachable until monodroidClearReferences empties the list.
 */
package galsatra.guitarnotesmaster.droid;

import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainView extends MvxActionBarActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        // Only onOptionsItemSelected is listed, so it is the one callback of this activity routed
        // to a managed handler here.
        __md_methods = "n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.MainView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                MainView.class, __md_methods);
    }

    public MainView() throws Throwable {
        // Skipped for subclasses, which activate their own managed type.
        if (getClass() == MainView.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MainView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return n_onOptionsItemSelected(item);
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

    private native boolean n_onOptionsItemSelected(MenuItem item);
}
