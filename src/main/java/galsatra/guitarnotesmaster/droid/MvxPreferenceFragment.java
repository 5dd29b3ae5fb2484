/*
 * Preference fragment type that adds no forwarded methods of its own and exists so the Mono
 * runtime can map it to its managed counterpart. All lifecycle forwarding comes from
 * MvxPreferenceEventSourceFragment.
 */
package galsatra.guitarnotesmaster.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MvxPreferenceFragment extends MvxPreferenceEventSourceFragment implements IGCUserPeer {
    static final String __md_methods;
    /**
     * This field hides the parent's refList. Because both reference methods are overridden here,
     * references handed to an instance of this type collect in this list, not the parent's.
     */
    ArrayList refList;

    // No native overrides; only registers the type with the Mono runtime
    static {
        __md_methods = "";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.MvxPreferenceFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                MvxPreferenceFragment.class, __md_methods);
    }

    public MvxPreferenceFragment() throws Throwable {
        if (getClass() == MvxPreferenceFragment.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MvxPreferenceFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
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
}
