package com.drarovan.flt.widget.theme;

import unnamed.Attachment;
import unnamed.LinkRef;

/**
 * A link a theme binding contains.
 */
public interface Link extends LinkRef, Attachment
{
}
