package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The dialog styles of the widget theme, as {@link DialogStylesType} creates it.
 */
public class DialogStyles extends ChainContext
{
}
