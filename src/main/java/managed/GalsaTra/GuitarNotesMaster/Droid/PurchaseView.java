/*
 * Shows whether the full version is bought and offers a button that buys it through InAppBilling.
 * isFullVersion is the one check the other screens use to lock lessons and hide purchase items.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import billing.InAppBilling;

import galsatra.guitarnotesmaster.droid.R;

public class PurchaseView extends SlidingFragment {
    private static final String FULL_VERSION = "full_version";

    public PurchaseView(galsatra.guitarnotesmaster.droid.PurchaseView peer) {
        super(peer);
    }

    public static boolean isFullVersion() {
        // Asked anew on each call, so a purchase shows at once everywhere it is checked.
        return InAppBilling.isPurchased(FULL_VERSION);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchase, container, false);
        TextView status = view.findViewById(R.id.purchase_status);
        TextView message = view.findViewById(R.id.purchase_message);
        Button buy = view.findViewById(R.id.buy);
        // Shared by the first drawing and the button, so both show the same state.
        Runnable update = () -> {
            status.setText(isFullVersion() ? R.string.bought : R.string.not_bought);
            buy.setEnabled(!isFullVersion());
        };
        update.run();
        buy.setOnClickListener(v -> {
            // The failure message stays until the view is made again. A success writes nothing
            // here; the status line shows it.
            if (!InAppBilling.purchase(FULL_VERSION)) {
                message.setText(R.string.purchase_failed);
            }
            // Runs after a failure too, so the status always matches the billing state.
            update.run();
        });
        return view;
    }
}
