package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The float device editor style of the widget theme, as {@link FloatDeviceEditorStyleType} creates it.
 */
public class FloatDeviceEditorStyle extends ChainContext
{
}
