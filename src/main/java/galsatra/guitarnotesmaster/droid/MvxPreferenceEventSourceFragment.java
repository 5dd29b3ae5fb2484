/*
 * PreferenceFragment whose whole lifecycle, from attach through detach plus view creation and
 * state saving, is forwarded to managed .NET code through the Mono runtime. Eleven natives are
 * registered when the class loads, and each override hands its arguments to one of them, returning
 * the managed view from onCreateView. Android calls these in lifecycle order: attach, create,
 * createView, start, resume, then pause, stop, destroyView, destroy and detach. The managed side
 * receives them in that same order.
 */
package galsatra.guitarnotesmaster.droid;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MvxPreferenceEventSourceFragment extends PreferenceFragment implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        __md_methods = "n_onAttach:(Landroid/app/Activity;)V:GetOnAttach_Landroid_app_Activity_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onStop:()V:GetOnStopHandler\nn_onDestroyView:()V:GetOnDestroyViewHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onDetach:()V:GetOnDetachHandler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.MvxPreferenceEventSourceFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                MvxPreferenceEventSourceFragment.class, __md_methods);
    }

    public MvxPreferenceEventSourceFragment() throws Throwable {
        // A subclass such as MvxPreferenceFragment fails this test, so activation as this type
        // happens only for a direct instance.
        if (getClass() == MvxPreferenceEventSourceFragment.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MvxPreferenceEventSourceFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Fragment checks that super.onAttach and the other lifecycle supers were reached and
        // throws SuperNotCalledException otherwise. Because these overrides do not call super, the
        // managed handlers must call the base methods.
        n_onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PreferenceFragment builds its preference list layout in its own onCreateView, so that
        // layout appears only if the managed handler calls the base method or supplies its own.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        n_onStart();
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void onDestroyView() {
        n_onDestroyView();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onDetach() {
        n_onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Values written to outState come back as savedInstanceState in onCreate and onCreateView
        // when the fragment is recreated.
        n_onSaveInstanceState(outState);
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

    private native void n_onAttach(Activity activity);

    private native void n_onCreate(Bundle savedInstanceState);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onDestroyView();

    private native void n_onDetach();

    private native void n_onPause();

    private native void n_onResume();

    private native void n_onSaveInstanceState(Bundle outState);

    private native void n_onStart();

    private native void n_onStop();
}
