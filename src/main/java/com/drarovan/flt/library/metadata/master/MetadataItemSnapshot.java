package com.drarovan.flt.library.metadata.master;

/**
 * A metadata item, as {@link MetadataItemType#DEFAULT} creates it.
 */
public class MetadataItemSnapshot extends MetadataItemBase {
    MetadataItemSnapshot() {
    }
}
