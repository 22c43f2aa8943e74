package extra;

import com.google.firebase.firestore.DocumentSnapshot;

import training.Program;

/**
 * A stretching program, stored with type "stretching".
 */
public class ExtraRoutine extends Program {

    public ExtraRoutine(DocumentSnapshot doc) {
        // All reading of the document is left to Program.
        super(doc);
    }
}
