package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.MatrixCellStyleView;

/**
 * The matrix cell style of the widget theme, as {@link MatrixCellStyleType} creates it.
 */
public class MatrixCellStyle extends ChainContext implements MatrixCellStyleView
{
}
