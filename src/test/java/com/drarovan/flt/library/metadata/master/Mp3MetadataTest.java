/*
 * Checks the change reports and snapshots of MP3 metadata. One listener is added for the title
 * through the object and also for the album through the type by id. Setting a value reports only
 * real changes to a listener for that field, and dispose stops further reports.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.NameEvent;

import unnamed.ValueListener;

class Mp3MetadataTest {

    /**
     * Each entry is {property, newValue, oldValue}.
     */
    private final List<Object[]> heard = new ArrayList<>();
    private final ValueListener listener = new ValueListener() {
        public void eventOccurred(Object event) {
        }

        public void valueChanged(Object property, Object newValue, Object oldValue) {
            heard.add(new Object[] { property, newValue, oldValue });
        }
    };

    /**
     * Starts an application and returns its current document, on which the metadata is created.
     */
    private static Document document() {
        new Application().start();
        return Application.getInstance().getDocumentManager().getDocument();
    }

    @Test
    void changesAreHeardUntilDisposeAndASnapshotCopiesTheValues() {
        Document document = document();
        Mp3Metadata metadata = (Mp3Metadata) MetadataType.DEFAULT.createInstance(document);
        metadata.addTitleListener(listener);
        MetadataType.DEFAULT.addListener(metadata, MetadataType.DEFAULT.albumId().getId(), listener);

        // The repeated title set is not reported because the value is unchanged, and the artist
        // has no listener, so two changes are heard: the title, then the album.
        metadata.setTitle("Blue");
        metadata.setTitle("Blue");
        metadata.setArtist("Ana");
        metadata.setAlbum("Tides");
        assertEquals(2, heard.size());
        assertEquals(new NameEvent(metadata, MetadataType.DEFAULT.titleId()), heard.get(0)[0]);
        assertEquals("Blue", heard.get(0)[1]);
        // A new title starts as the empty string, which is the old value in the first change.
        assertEquals("", heard.get(0)[2]);
        assertEquals("Tides", heard.get(1)[1]);

        // The snapshot is a different object on the same document, with equal values and the
        // default type.
        Mp3Metadata copy = metadata.snapshot();
        assertNotSame(metadata, copy);
        assertSame(document, copy.getDocument());
        assertEquals(List.of("Blue", "Ana", "Tides"), List.of(copy.getTitle(), copy.getArtist(), copy.getAlbum()));
        assertSame(MetadataType.DEFAULT, copy.getType());

        heard.clear();
        // After dispose, a later title change reaches no listener.
        metadata.dispose();
        metadata.setTitle("Red");
        assertTrue(heard.isEmpty());
    }
}
