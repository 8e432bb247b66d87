package com.drarovan.flt.widget.theme;

import unnamed.Attachment;

/**
 * An end point of a property bag; a linked module is one.
 */
public interface Endpoint extends Attachment
{
}
