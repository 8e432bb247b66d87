package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.BrowserStyleView;

/**
 * The browser style of the widget theme, as {@link BrowserStyleType} creates it.
 */
public class BrowserStyle extends ChainContext implements BrowserStyleView
{
}
