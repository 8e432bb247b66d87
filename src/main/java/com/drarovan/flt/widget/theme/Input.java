package com.drarovan.flt.widget.theme;

import unnamed.Attachment;
import unnamed.InputRef;

/**
 * An input a theme binding contains.
 */
public interface Input extends InputRef, Attachment
{
}
