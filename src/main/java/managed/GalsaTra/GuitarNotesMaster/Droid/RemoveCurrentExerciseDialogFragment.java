/*
 * Asks whether to remove the exercise in view, naming its string and fret. On OK it removes that
 * exercise from the shared practice and redraws the practice screen that opened the dialog.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import galsatra.guitarnotesmaster.droid.R;

import managed.GalsaTra.GuitarNotesMaster.Core.Practice;

import mono.android.Runtime;

public class RemoveCurrentExerciseDialogFragment {
    private final galsatra.guitarnotesmaster.droid.RemoveCurrentExerciseDialogFragment peer;

    public RemoveCurrentExerciseDialogFragment(galsatra.guitarnotesmaster.droid.RemoveCurrentExerciseDialogFragment peer) {
        this.peer = peer;
    }

    /**
     * The activity is not used; this constructor does the same as the one above.
     */
    public RemoveCurrentExerciseDialogFragment(galsatra.guitarnotesmaster.droid.RemoveCurrentExerciseDialogFragment peer,
            Activity activity) {
        this(peer);
    }

    /** Asks whether to remove the current exercise; OK removes it and the practice shows the next one. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once when the dialog is built, so OK acts on the practice shown then.
        Practice practice = Practice.current();
        return new AlertDialog.Builder(peer.getActivity())
                .setMessage(peer.getString(R.string.remove_exercise_question, practice.lesson.string, practice.fret()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The next exercise takes the removed one's place, or the first does if the
                    // last was removed; the target fragment, set by PracticeView, is then redrawn.
                    practice.removeCurrent();
                    ((PracticeView) Runtime.getObject(peer.getTargetFragment())).update();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
