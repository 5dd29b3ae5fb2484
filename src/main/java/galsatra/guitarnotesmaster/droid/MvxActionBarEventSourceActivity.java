/*
 * ActionBarActivity whose lifecycle callbacks, result handling and state saving are forwarded to
 * managed .NET code through the Mono runtime. The class registers eleven natives when it loads and
 * activates the managed peer when constructed as this exact type. Each override then passes its
 * arguments straight to the matching native. None of the overrides call super, so the platform's
 * own steps for each callback run only if the managed handler calls them.
 */
package galsatra.guitarnotesmaster.droid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MvxActionBarEventSourceActivity extends ActionBarActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed implementations of the native methods below
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onStart:()V:GetOnStartHandler\nn_onRestart:()V:GetOnRestartHandler\nn_onStop:()V:GetOnStopHandler\nn_startActivityForResult:(Landroid/content/Intent;I)V:GetStartActivityForResult_Landroid_content_Intent_IHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.MvxActionBarEventSourceActivity, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                MvxActionBarEventSourceActivity.class, __md_methods);
    }

    public MvxActionBarEventSourceActivity() throws Throwable {
        // When a subclass such as MvxActionBarActivity is built, getClass() returns the subclass,
        // so this branch is skipped and activation is left to the subclass constructor's own
        // check.
        if (getClass() == MvxActionBarEventSourceActivity.class) {
            TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.MvxActionBarEventSourceActivity, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android checks that super.onCreate was reached and otherwise fails with
        // SuperNotCalledException, so the managed handler must call the base implementation.
        n_onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        n_onNewIntent(intent);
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
    public void onStart() {
        n_onStart();
    }

    @Override
    public void onRestart() {
        n_onRestart();
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Launching another activity is also routed through managed code, and the request code
        // passed here comes back to onActivityResult below.
        n_startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        n_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState is the bundle Android later passes back to onCreate, so whatever the managed
        // handler writes into it is what a recreated activity sees.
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

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    private native void n_onCreate(Bundle bundle);

    private native void n_onDestroy();

    private native void n_onNewIntent(Intent intent);

    private native void n_onPause();

    private native void n_onRestart();

    private native void n_onResume();

    private native void n_onSaveInstanceState(Bundle outState);

    private native void n_onStart();

    private native void n_onStop();

    private native void n_startActivityForResult(Intent intent, int requestCode);
}
