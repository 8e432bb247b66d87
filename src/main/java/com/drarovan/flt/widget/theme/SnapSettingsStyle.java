package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The snap settings style of the widget theme, as {@link SnapSettingsStyleType} creates it.
 */
public class SnapSettingsStyle extends ChainContext
{
}
