package com.drarovan.flt.packaging.core;

/**
 * What a document package says of itself: its type.
 */
public record PackageInfo(String getType)
{
}
