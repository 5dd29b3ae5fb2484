/*
 * Adapter whose item view type and view type count come from managed .NET code through the Mono
 * runtime, while all other adapter behavior comes from MvxAdapter. The static block binds the
 * native methods and a constructor activates the managed counterpart. The two overrides then
 * forward to those natives, and the reference list keeps objects handed over by the runtime
 * reachable from Java.
 */
package galsatra.guitarnotesmaster.droid;

import android.content.Context;

import cirrious.mvvmcross.binding.droid.views.MvxAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LessonViewAdapter extends MvxAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        // Each newline-ended entry gives the native name, its JNI signature, and then the managed
        // handler getter that supplies its implementation.
        __md_methods = "n_getItemViewType:(I)I:GetGetItemViewType_IHandler\nn_getViewTypeCount:()I:GetGetViewTypeCountHandler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.LessonViewAdapter, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                LessonViewAdapter.class, __md_methods);
    }

    public LessonViewAdapter() throws Throwable {
        // A subclass instance fails this test because getClass() returns the subclass, so
        // activation as LessonViewAdapter happens only for a direct instance.
        if (getClass() == LessonViewAdapter.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.LessonViewAdapter, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    public LessonViewAdapter(Context context) throws Throwable {
        if (getClass() == LessonViewAdapter.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.LessonViewAdapter, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
                    this, new Object[]{context});
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Android requires this value to lie between 0 and getViewTypeCount() - 1, so the two
        // managed handlers must agree.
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
