/*
 * Shows the splash layout, starts the main activity and finishes at once.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.content.Intent;
import android.os.Bundle;

import galsatra.guitarnotesmaster.droid.R;

import mono.android.Runtime;

public class SplashScreen {
    private final galsatra.guitarnotesmaster.droid.SplashScreen peer;

    public SplashScreen(galsatra.guitarnotesmaster.droid.SplashScreen peer) {
        this.peer = peer;
    }

    public void onCreate(Bundle bundle) throws Throwable {
        Runtime.base(peer, "onCreate", new Class<?>[]{Bundle.class}, bundle);
        peer.setContentView(R.layout.splash);
        peer.startActivity(new Intent(peer, galsatra.guitarnotesmaster.droid.MainView.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return to it.
        peer.finish();
    }
}
