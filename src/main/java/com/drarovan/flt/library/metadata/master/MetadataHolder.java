package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.file.MetaDataHolder;

/**
 * What holds metadata items: a serial object with its metadata map.
 */
public interface MetadataHolder extends MetaDataHolder {
}
