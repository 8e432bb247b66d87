package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.InspectorStyleView;

/**
 * The inspector style of the widget theme, as {@link InspectorStyleType} creates it.
 */
public class InspectorStyle extends ChainContext implements InspectorStyleView
{
}
