package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link TimelineStyles}, the value type of the theme's "timeline_styles" parameter.
 */
public final class TimelineStylesType extends TypeDescriptor
{
   public static final TimelineStylesType TYPE = new TimelineStylesType();

   private TimelineStylesType()
   {
      super("timeline_styles", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new TimelineStyles();
   }
}
