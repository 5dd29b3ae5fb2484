/*
 * Builds, for each string, the list of frets from 0 to 12 whose note is natural, and tells whether
 * a lesson needs the full version; Practice copies these frets as its exercises.
 */
package managed.GalsaTra.GuitarNotesMaster.Core;

import java.util.ArrayList;
import java.util.List;

/** The natural notes on frets 0 to 12 of one string. */
public final class Lesson {
    /** One lesson a string, from the 6th to the 1st. */
    public static final List<Lesson> ALL = List.of(new Lesson(6), new Lesson(5), new Lesson(4), new Lesson(3),
            new Lesson(2), new Lesson(1));

    public final int string;
    public final List<Integer> frets = new ArrayList<>();

    private Lesson(int string) {
        this.string = string;
        for (int fret = 0; fret <= 12; fret++) {
            // noteAt gives -1 for a sharp, so only natural notes become exercises; for string 6
            // (open E) that leaves frets 0, 1, 3, 5, 7, 8, 10 and 12, eight in all.
            if (Notes.noteAt(string, fret) >= 0) {
                frets.add(fret);
            }
        }
    }

    /** The 6th- and 5th-string lessons are free; the others need the full version. */
    public boolean isLocked(boolean fullVersion) {
        // Strings 4 to 1 are locked unless the full version is owned.
        return string < 5 && !fullVersion;
    }

    @Override
    public String toString() {
        return "String " + string + " (" + Notes.LETTERS[Notes.noteAt(string, 0)] + ")";
    }
}
