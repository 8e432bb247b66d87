package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.ArrangerPanelStyleView;

/**
 * The arranger panel style of the widget theme, as {@link DataProperty} creates it.
 */
public class ArrangerPanelStyle extends ChainContext implements ArrangerPanelStyleView
{
}
