/*
 * Checks creating MP4 metadata from a byte source over a file together with the given tag and
 * audio values. The values come back through the getters, the size is the file's byte count, and
 * the record reports itself as loaded. Its type, its MP4 type and its type descriptor are all the
 * same default instance. A snapshot is a new object that shares the source, and a missing file
 * makes creation fail with IOException.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.io.ByteSource;
import com.drarovan.base.io.FileLocation;

class Mp4MetadataTest {

    @TempDir
    Path folder;

    private static Mp4Metadata create(Path file) throws IOException {
        // After the source come the title, artist, album, year, track, duration, bit rate,
        // channels and gain, in the order the tests read them back.
        return Mp4Metadata.create(new ByteSource(new FileLocation(file)), "Blue", "Ana", "Tides", 2024, 3, 215.5, 256, 2, -1.5);
    }

    @Test
    void aFilesBytesGiveARecordOfTheValuesAndItsType() throws IOException {
        // Four bytes are written, so getSize gives 4 no matter what the other arguments say.
        Mp4Metadata metadata = create(Files.write(folder.resolve("blue.m4a"), new byte[] { 0, 0, 0, 24 }));
        assertEquals(List.of("Blue", "Ana", "Tides"), List.of(metadata.getTitle(), metadata.getArtist(), metadata.getAlbum()));
        assertEquals(List.of(2024, 3, 256, 2), List.of(metadata.getYear(), metadata.getTrack(), metadata.getBitRate(), metadata.getChannels()));
        assertEquals(215.5, metadata.getDuration());
        assertEquals(-1.5, metadata.getGain());
        assertEquals(4L, metadata.getSize());
        assertTrue(metadata.isLoaded());
        assertSame(Mp4MetadataType.DEFAULT, metadata.getType());
        assertSame(metadata.getType(), metadata.getMp4Type());
    }

    @Test
    void aSnapshotHoldsTheSameValues() throws IOException {
        Mp4Metadata metadata = create(Files.write(folder.resolve("blue.m4a"), new byte[] { 0, 0, 0, 24 }));
        assertSame(Mp4MetadataType.DEFAULT, metadata.getTypeDescriptor());
        Mp4Metadata copy = metadata.snapshot();
        assertNotSame(metadata, copy);
        assertSame(Mp4MetadataType.DEFAULT, copy.getTypeDescriptor());
        // The copy refers to the same source object as the original.
        assertSame(metadata.getSource(), copy.getSource());
        assertEquals(List.of(4L, "Blue", "Ana", "Tides", 2024, 3, 215.5, 256, 2, -1.5),
            List.of(copy.getSize(), copy.getTitle(), copy.getArtist(), copy.getAlbum(), copy.getYear(), copy.getTrack(),
                copy.getDuration(), copy.getBitRate(), copy.getChannels(), copy.getGain()));
    }

    @Test
    void bytesThatCannotBeHadFail() {
        // A byte source over a path with no file makes create throw IOException.
        assertThrows(IOException.class, () -> create(folder.resolve("missing.m4a")));
    }
}
