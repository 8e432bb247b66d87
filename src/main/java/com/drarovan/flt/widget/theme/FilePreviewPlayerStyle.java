package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The file preview player style of the widget theme, as {@link FilePreviewPlayerStyleType} creates it.
 */
public class FilePreviewPlayerStyle extends ChainContext
{
}
