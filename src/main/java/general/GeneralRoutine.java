package general;

import com.google.firebase.firestore.DocumentSnapshot;

import training.Program;

/**
 * A program of any type other than calisthenics and stretching.
 */
public class GeneralRoutine extends Program {

    /**
     * Reads nothing from the document beyond what Program reads.
     */
    public GeneralRoutine(DocumentSnapshot doc) {
        super(doc);
    }
}
