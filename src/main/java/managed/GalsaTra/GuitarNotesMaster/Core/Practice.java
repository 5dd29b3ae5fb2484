/*
 * Keeps one shared practice at a time. start replaces it with a fresh copy of a lesson's frets;
 * position points at the current exercise, and right and answered count the score. answer checks a
 * note and moves on, next and previous wrap round the list, and removeCurrent drops an exercise.
 * fret and note need a non-empty list.
 */
package managed.GalsaTra.GuitarNotesMaster.Core;

import java.util.ArrayList;
import java.util.List;

/** The exercises of the current lesson, one a fret, and the score. */
public final class Practice {
    private static Practice current = new Practice(Lesson.ALL.get(0));

    public final Lesson lesson;
    private final List<Integer> frets;
    private int position;
    private int right;
    private int answered;

    private Practice(Lesson lesson) {
        this.lesson = lesson;
        // A copy, so removing exercises never changes the lesson's own frets.
        frets = new ArrayList<>(lesson.frets);
    }

    public static Practice current() {
        return current;
    }

    /** Makes the lesson the current one, with all of its exercises and the score cleared. */
    public static void start(Lesson lesson) {
        current = new Practice(lesson);
    }

    public boolean isEmpty() {
        return frets.isEmpty();
    }

    public int fret() {
        return frets.get(position);
    }

    /** The right answer, as an index into the note names. */
    public int note() {
        return Notes.noteAt(lesson.string, fret());
    }

    public int position() {
        return position;
    }

    public int count() {
        return frets.size();
    }

    public int right() {
        return right;
    }

    public int answered() {
        return answered;
    }

    /** Counts the answer and moves on to the next exercise; returns whether it was right. */
    public boolean answer(int note) {
        // The right note is read before next moves the position, so the answer is checked against
        // the exercise shown.
        boolean isRight = note == note();
        answered++;
        if (isRight) {
            right++;
        }
        next();
        return isRight;
    }

    /** Moves to the next exercise, after the last back to the first. */
    public void next() {
        // Example with 8 exercises: from position 7, (7 + 1) % 8 = 0.
        position = isEmpty() ? 0 : (position + 1) % frets.size();
    }

    public void previous() {
        // Adding the size first keeps the remainder non-negative: from position 0 of 8, (0 + 8 -
        // 1) % 8 = 7.
        position = isEmpty() ? 0 : (position + frets.size() - 1) % frets.size();
    }

    public void removeCurrent() {
        // The list must not be empty here. The next exercise slides into this position, so it
        // becomes current with no move.
        frets.remove(position);
        // Removing the last exercise leaves position equal to the new size, so it wraps to 0; this
        // also holds when the list becomes empty.
        if (position == frets.size()) {
            position = 0;
        }
    }
}
