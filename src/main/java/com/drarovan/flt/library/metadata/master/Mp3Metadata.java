package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of an MP3 file, as {@link MetadataType#DEFAULT} creates it.
 */
public class Mp3Metadata extends Mp3MetadataBase {
    Mp3Metadata() {
    }
}
