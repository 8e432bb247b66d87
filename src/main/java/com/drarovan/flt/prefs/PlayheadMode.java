package com.drarovan.flt.prefs;

/** How a timeline follows the playhead. */
public enum PlayheadMode
{
   NONE, CONTINUOUS_SCROLL, PAGE_SCROLL
}
