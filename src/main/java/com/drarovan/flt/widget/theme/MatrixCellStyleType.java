package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link MatrixCellStyle}, the value type of the theme's "matrix_cell_style" parameter.
 */
public final class MatrixCellStyleType extends TypeDescriptor
{
   public static final MatrixCellStyleType TYPE = new MatrixCellStyleType();

   private MatrixCellStyleType()
   {
      super("matrix_cell_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new MatrixCellStyle();
   }
}
