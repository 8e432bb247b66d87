package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The used plugins style of the widget theme, as {@link UsedPluginsStyleType} creates it.
 */
public class UsedPluginsStyle extends ChainContext
{
}
