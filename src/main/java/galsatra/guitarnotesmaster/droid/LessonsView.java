/*
 * Fragment based on SlidingFragment that also acts as a touch listener, with view creation,
 * options menu and touch handling all carried out by managed .NET code through the Mono runtime.
 * The runtime binds the seven private natives when the class loads. After that, each Android
 * callback is forwarded to its native with the same arguments, and any managed result is returned.
 * The Java overrides do not call super, so base fragment behavior happens only if the managed
 * handler invokes it.
 */
package galsatra.guitarnotesmaster.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LessonsView extends SlidingFragment implements IGCUserPeer, View.OnTouchListener {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        // The onTouch entry carries a fourth field naming the interface invoker, because that
        // method comes from View.OnTouchListener rather than from the fragment base class.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)V:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.LessonsView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                LessonsView.class, __md_methods);
    }

    public LessonsView() throws Throwable {
        // A subclass instance fails this test, so activation as LessonsView happens only for a
        // direct LessonsView instance.
        if (getClass() == LessonsView.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.LessonsView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns whatever view the managed handler builds; under the fragment contract, a null
        // result means the fragment has no UI.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        n_onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        n_onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result from the managed handler marks the item as handled, so Android does not
        // offer it to other handlers.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Returning true consumes the touch event, so the touched view's own onTouchEvent is not
        // called for it.
        return n_onTouch(v, e);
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

    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroyView();

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPrepareOptionsMenu(Menu menu);

    private native boolean n_onTouch(View v, MotionEvent e);
}
