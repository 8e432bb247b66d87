package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.MainToolBarStyleView;

/**
 * The main tool bar style of the widget theme, as {@link MainToolBarStyleType} creates it.
 */
public class MainToolBarStyle extends ChainContext implements MainToolBarStyleView
{
}
