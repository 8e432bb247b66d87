package com.drarovan.flt.widget.theme;

/**
 * The slot holder that {@link Ownership} creates; all its behaviour is in {@link AbstractSlotHolder}.
 */
public class Duplicate extends AbstractSlotHolder
{
}
