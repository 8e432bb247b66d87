package com.drarovan.flt.device;

/**
 * A device as the program finds it to load: its {@code toString()} names it.
 */
public interface Device
{
}
