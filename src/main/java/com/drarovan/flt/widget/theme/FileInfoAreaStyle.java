package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The file info area style of the widget theme, as {@link FileInfoAreaStyleType} creates it.
 */
public class FileInfoAreaStyle extends ChainContext
{
}
