/*
 * Plain JUnit tests, with no Android runtime, of the note and practice rules: Notes.noteAt maps a
 * string and fret to an index into LETTERS, Lesson.ALL holds one lesson per string from 6 down to
 * 1, and Practice steps and removes exercises in a loop. Practice.start replaces the static
 * current practice, so each test starts its own and does not depend on test order.
 */
package managed.GalsaTra.GuitarNotesMaster.Core;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class PracticeRulesTest {
    @Test
    public void noteAtAStringAndFretIsTheOpenStringRaisedByTheFrets() {
        // Worked from the open strings: string 6 is E, and three frets up (F, F#, G) gives G;
        // string 5 (A) fret 2 is B, string 3 (G) fret 2 is A, string 2 (B) fret 1 is C, and string
        // 1 at fret 12 is E an octave up.
        assertEquals("E", Notes.LETTERS[Notes.noteAt(6, 0)]);
        assertEquals("G", Notes.LETTERS[Notes.noteAt(6, 3)]);
        assertEquals("B", Notes.LETTERS[Notes.noteAt(5, 2)]);
        assertEquals("A", Notes.LETTERS[Notes.noteAt(3, 2)]);
        assertEquals("C", Notes.LETTERS[Notes.noteAt(2, 1)]);
        assertEquals("E", Notes.LETTERS[Notes.noteAt(1, 12)]);
        // String 6 fret 2 is F#, which has no entry in LETTERS, so noteAt returns -1.
        assertEquals(-1, Notes.noteAt(6, 2));
        // The first lesson's frets are exactly the natural notes on string 6 up to fret 12: E F G
        // A B C D E.
        assertEquals(List.of(0, 1, 3, 5, 7, 8, 10, 12), Lesson.ALL.get(0).frets);
        assertEquals(List.of(6, 5, 4, 3, 2, 1), Lesson.ALL.stream().map(lesson -> lesson.string).toList());
    }

    @Test
    public void theLastExerciseLeadsBackToTheFirstAndTheFirstToTheLast() {
        Practice.start(Lesson.ALL.get(0));
        Practice practice = Practice.current();
        // count() steps forward wrap past the last exercise back to the first, whose fret is 0.
        for (int i = 0; i < practice.count(); i++) {
            practice.next();
        }
        assertEquals(0, practice.fret());
        // previous from the first exercise wraps to the last, fret 12.
        practice.previous();
        assertEquals(12, practice.fret());
    }

    @Test
    public void removingTheLastExerciseGoesBackToTheFirstAndEmptiesThePracticeAtTheEnd() {
        // Lesson 5 is string 1, the high E.
        Practice.start(Lesson.ALL.get(5));
        Practice practice = Practice.current();
        practice.previous();
        // Removing the last exercise moves to the first (open E, fret 0), not to the one before
        // it.
        practice.removeCurrent();
        assertEquals(0, practice.fret());
        while (!practice.isEmpty()) {
            practice.removeCurrent();
        }
        // Stepping an empty practice must not throw, and the position stays 0.
        practice.next();
        assertEquals(0, practice.position());
    }
}
