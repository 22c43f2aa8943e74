/*
 * Checks that UnknownDocument equality, hashing and text form depend only on its key and version.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UnknownDocumentTest {
    @Test
    public void equalByKeyAndVersionOnly() {
        UnknownDocument doc = new UnknownDocument(new DocumentKey("users/1"), new DocumentVersion(3));
        UnknownDocument same = new UnknownDocument(new DocumentKey("users/1"), new DocumentVersion(3));
        assertEquals(doc, same);
        assertEquals(doc.hashCode(), same.hashCode());
        assertNotEquals(doc, new UnknownDocument(new DocumentKey("users/2"), new DocumentVersion(3)));
        // Changing either the key or the version alone must break equality.
        assertNotEquals(doc, new UnknownDocument(new DocumentKey("users/1"), new DocumentVersion(4)));
        assertNotEquals(doc, null);
        assertTrue(doc.isUnknownDocument());
        // toString prints the key path and the bare version number.
        assertEquals("UnknownDocument{key=users/1, version=3}", doc.toString());
    }
}
