package com.drarovan.flt.library.metadata.master;

import unnamed.Mp4Type;
import unnamed.TypeDescriptor;

/**
 * The type of {@link Mp4Metadata}. Its objects are made from a file's bytes by
 * {@link Mp4Metadata#create}, not by the type; the id is this codebase's choice.
 */
public final class Mp4MetadataType extends TypeDescriptor implements Mp4Type, TypeInfo, TypeSpec, TypeValue, TypeValues {
    public static final Mp4MetadataType DEFAULT = new Mp4MetadataType();

    private Mp4MetadataType() {
        super("mp4_metadata", 457);
    }
}
