/*
 * Builds metadata for a file at a given location and reports its content kind. create runs
 * initialize, then finishInit, then asserts that the fields pass FileMetadataChecks. initialize
 * sets the location and name before the remaining file details; any IOException propagates to the
 * caller.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.IOException;

import unnamed.ContentKind;
import unnamed.ContentKindProvider;
import unnamed.FileKind;
import unnamed.FileMetadataChecks;

/**
 * The metadata of a file.
 */
public class FileMetadata extends BaseFileMetadata implements ContentKindProvider {

    public static FileMetadata create(com.drarovan.base.io.FileLocation location,
                                      String name, String creationDate, String cachedKind,
                                      String daw, String dawVersion, String dawCompatibility,
                                      String recommendedHostVersion, String uuid) throws IOException {
        final FileMetadata fileMetadata = new FileMetadata();
        fileMetadata.initialize(location, name, creationDate, cachedKind,
                                daw, dawVersion, dawCompatibility, recommendedHostVersion, uuid);

        fileMetadata.finishInit();

        assert FileMetadataChecks.isValid(fileMetadata.getFields());
        return fileMetadata;
    }

    protected FileMetadata() { }

    protected final void initialize(com.drarovan.base.io.FileLocation location, String name, String creationDate, String cachedKind,
                                    String daw, String dawVersion, String dawCompatibility,
                                    String recommendedHostVersion, String uuid) throws IOException {
        // The location and name are set before the file details, which follow in a second step.
        super.initializeLocation(location, name);
        setFileInfo(creationDate, cachedKind, daw, dawVersion, dawCompatibility,
                    recommendedHostVersion, uuid);
    }

    /**
     * The result comes from the static FileKind.get() and does not depend on this object's fields;
     * getContentKind returns the same value.
     */
    public FileKind getKind() {
        return FileKind.get();
    }

    @Override
    public ContentKind getContentKind() {
        return getKind();
    }
}
