package com.drarovan.flt.device;

/**
 * A device the program can load, as the library hands it out.
 */
public interface Device
{
}
