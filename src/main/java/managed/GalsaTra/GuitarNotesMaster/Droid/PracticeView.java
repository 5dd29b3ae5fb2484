/*
 * Shows the current exercise of the shared practice with seven answer buttons, the score and the
 * result of the last answer. A tap on a button checks the note through Practice.answer, and flings
 * move between exercises through a gesture detector fed from onTouch; both end in update, which
 * redraws everything from Practice.current. Note names come from the settings each time the screen
 * resumes, and the options menu opens a dialog that removes the current exercise.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.app.DialogFragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import galsatra.guitarnotesmaster.droid.R;

import managed.GalsaTra.GuitarNotesMaster.Core.Notes;
import managed.GalsaTra.GuitarNotesMaster.Core.Practice;

import mono.android.Runtime;

public class PracticeView extends SlidingFragment {
    /**
     * One button for each natural note; a button's index is the note index it answers.
     */
    private final Button[] answers = new Button[Notes.LETTERS.length];
    private TextView title, exercise, position, score, result;
    /**
     * Letters until onResume reads the setting.
     */
    private String[] names = Notes.LETTERS;
    private GestureDetector gestures;

    public PracticeView(galsatra.guitarnotesmaster.droid.PracticeView peer) {
        super(peer);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Throwable {
        View view = inflater.inflate(R.layout.practice, container, false);
        title = view.findViewById(R.id.lesson_title);
        exercise = view.findViewById(R.id.exercise);
        position = view.findViewById(R.id.exercise_position);
        score = view.findViewById(R.id.score);
        result = view.findViewById(R.id.answer_result);
        LinearLayout row = view.findViewById(R.id.answers);
        for (int i = 0; i < answers.length; i++) {
            // A fresh variable each round, so each lambda keeps its own note, since the changing
            // loop variable cannot be captured.
            int note = i;
            answers[i] = new Button(peer.getActivity());
            answers[i].setOnClickListener(v -> answer(note));
            // Width 0 with weight 1 shares the row equally among the seven buttons.
            row.addView(answers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        galsatra.guitarnotesmaster.droid.PracticeViewGestureListener listener =
                new galsatra.guitarnotesmaster.droid.PracticeViewGestureListener();
        ((PracticeViewGestureListener) Runtime.getObject(listener)).view = this;
        gestures = new GestureDetector(peer.getActivity(), listener);
        view.setOnTouchListener((View.OnTouchListener) peer);
        return view;
    }

    /** Reads the note naming again, so that a change in Settings shows at once. */
    public void onResume() throws Throwable {
        Runtime.base(peer, "onResume", new Class<?>[0]);
        // Any stored value other than solfege, or none at all, gives letters.
        names = "solfege".equals(PreferenceManager.getDefaultSharedPreferences(peer.getActivity())
                .getString("note_names", "letters")) ? Notes.SOLFEGE : Notes.LETTERS;
        // update needs the widgets from onCreateView, which runs before onResume.
        update();
    }

    public boolean onTouch(View v, MotionEvent e) {
        // Returning true on the down event, as the listener's onDown makes it, keeps the rest of
        // the touch coming here so a fling can be seen.
        return gestures.onTouchEvent(e);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.practice, menu);
    }

    public void onPrepareOptionsMenu(Menu menu) {
        // Disabled when nothing is left, which keeps removeCurrent off an empty list.
        menu.findItem(R.id.remove_exercise).setEnabled(!Practice.current().isEmpty());
    }

    public boolean onOptionsItemSelected(MenuItem item) throws Throwable {
        if (item.getItemId() != R.id.remove_exercise) {
            // Other items are left for other handlers.
            return false;
        }
        DialogFragment dialog = new galsatra.guitarnotesmaster.droid.RemoveCurrentExerciseDialogFragment(peer.getActivity());
        // The dialog finds this view through its target to redraw it after a removal.
        dialog.setTargetFragment(peer, 0);
        dialog.show(peer.getFragmentManager(), null);
        return true;
    }

    private void answer(int note) {
        Practice practice = Practice.current();
        // Read before answer, which moves on to the next exercise. Example: at string 6, fret 1
        // the right note is F, so answering C shows that F was right.
        String rightName = names[practice.note()];
        result.setText(practice.answer(note) ? peer.getString(R.string.right_answer)
                : peer.getString(R.string.wrong_answer, rightName));
        update();
    }

    /**
     * Called after every change to the practice. With no exercises left it blanks the position and
     * disables the answers, since fret and note need one.
     */
    void update() {
        Practice practice = Practice.current();
        boolean empty = practice.isEmpty();
        title.setText(practice.lesson.toString());
        exercise.setText(empty ? peer.getString(R.string.no_exercises)
                : peer.getString(R.string.exercise, practice.lesson.string, practice.fret()));
        // The position is shown counting from 1: position 2 of 8 exercises reads as 3 of 8.
        position.setText(empty ? "" : peer.getString(R.string.exercise_position, practice.position() + 1, practice.count()));
        score.setText(peer.getString(R.string.score, practice.right(), practice.answered()));
        for (int i = 0; i < answers.length; i++) {
            answers[i].setText(names[i]);
            answers[i].setEnabled(!empty);
        }
        // Makes onPrepareOptionsMenu run again, so the remove item follows whether exercises are
        // left.
        peer.getActivity().invalidateOptionsMenu();
    }
}
