package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.DetailEditorStyleView;

/**
 * The detail editor style of the widget theme, as {@link DetailEditorStyleType} creates it.
 */
public class DetailEditorStyle extends ChainContext implements DetailEditorStyleView
{
}
