package com.drarovan.flt.library.metadata.master;

import java.util.List;

/**
 * What the library found about a plugin, as its metadata record is made from it.
 */
public interface MetadataSource
{
    List<String> getTags();
}
