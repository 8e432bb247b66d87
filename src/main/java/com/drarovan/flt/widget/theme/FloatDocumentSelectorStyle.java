package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

/**
 * The float document selector style of the widget theme, as {@link FloatDocumentSelectorStyleType} creates it.
 */
public class FloatDocumentSelectorStyle extends ChainContext
{
}
