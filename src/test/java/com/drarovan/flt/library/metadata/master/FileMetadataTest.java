/*
 * Checks that file metadata built from a location and descriptive strings exposes the given name,
 * date and uuid together with the size read from disk. Its content kind must be the file kind, and
 * creation must fail with IOException when no file exists at the path.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.io.FileLocation;

import unnamed.FileKind;

class FileMetadataTest {

    @TempDir
    Path folder;

    private static FileMetadata create(Path file) throws IOException {
        // Only the path changes, and the other eight strings become fixed field values.
        return FileMetadata.create(new FileLocation(file), "Kick", "2024-05-01", "audio", "daw", "5.2", "5", "5.3", "file-uuid");
    }

    @Test
    void aFileOnDiskGivesARecordOfTheFileKind() throws IOException {
        Path file = Files.write(folder.resolve("kick.wav"), new byte[] { 1, 2, 3 });
        FileMetadata metadata = create(file);
        assertEquals("Kick", metadata.getFields().get("name"));
        assertEquals("2024-05-01", metadata.getFields().get("creation_date"));
        assertEquals("file-uuid", metadata.getFields().get("uuid"));
        // The size is the byte count on disk, 3 for the three bytes written, stored as a Long.
        assertEquals(3L, metadata.getFields().get("size"));
        assertSame(FileKind.get(), metadata.getContentKind());
        // The fields map cannot be changed, and put throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> metadata.getFields().put("name", "Snare"));
    }

    @Test
    void noFileAtTheLocationFails() {
        assertThrows(IOException.class, () -> create(folder.resolve("missing.wav")));
    }
}
