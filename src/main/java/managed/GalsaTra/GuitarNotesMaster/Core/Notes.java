/*
 * Maps a string and fret to a natural note index by adding the fret to the open string's pitch and
 * matching the result, modulo 12, against the naturals; the name arrays share that index.
 */
package managed.GalsaTra.GuitarNotesMaster.Core;

/** The notes on the strings of a guitar in standard tuning. */
public final class Notes {
    public static final String[] LETTERS = {"C", "D", "E", "F", "G", "A", "B"};
    public static final String[] SOLFEGE = {"Do", "Re", "Mi", "Fa", "Sol", "La", "Si"};
    /** Semitones above C of the natural notes, in the order of the names. */
    private static final int[] NATURALS = {0, 2, 4, 5, 7, 9, 11};
    /** Semitones above C of the open strings, from the 1st string (E) to the 6th (E). */
    private static final int[] OPEN_STRINGS = {4, 11, 7, 2, 9, 4};

    /** The natural note at a string (1 to 6) and fret, as an index into the names, or -1 for a sharp. */
    public static int noteAt(int string, int fret) {
        // Example: string 2 is B (11); fret 1 gives 12 % 12 = 0, which is C at index 0, while fret
        // 2 gives 1, which matches no natural. The string must be 1 to 6.
        int semitone = (OPEN_STRINGS[string - 1] + fret) % 12;
        for (int note = 0; note < NATURALS.length; note++) {
            if (NATURALS[note] == semitone) {
                return note;
            }
        }
        return -1;
    }
}
