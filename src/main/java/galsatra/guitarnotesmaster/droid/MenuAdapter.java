/*
 * Menu adapter that leaves everything except its view-type queries to MvxAdapter and answers those
 * two from managed .NET code through the Mono runtime. Loading the class registers the natives,
 * and construction activates the managed counterpart for a direct MenuAdapter. Each query is then
 * forwarded and its result returned.
 */
package galsatra.guitarnotesmaster.droid;

import android.content.Context;

import cirrious.mvvmcross.binding.droid.views.MvxAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MenuAdapter extends MvxAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        __md_methods = "n_getItemViewType:(I)I:GetGetItemViewType_IHandler\nn_getViewTypeCount:()I:GetGetViewTypeCountHandler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.MenuAdapter, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                MenuAdapter.class, __md_methods);
    }

    public MenuAdapter() throws Throwable {
        if (getClass() == MenuAdapter.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MenuAdapter, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    public MenuAdapter(Context context) throws Throwable {
        if (getClass() == MenuAdapter.class) {
            // The second argument names the managed constructor's parameter type, a single
            // Context, which matches the one-element argument array passed with it.
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MenuAdapter, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
                    this, new Object[]{context});
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Android requires this value to lie between 0 and getViewTypeCount() - 1. For example,
        // with a count of 2 the only valid types are 0 and 1, so both managed handlers must agree.
        return n_getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return n_getViewTypeCount();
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

    private native int n_getItemViewType(int position);

    private native int n_getViewTypeCount();
}
