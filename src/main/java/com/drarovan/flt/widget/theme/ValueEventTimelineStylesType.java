package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link ValueEventTimelineStyles}, the value type of the theme's "value_event_timeline_styles" parameter.
 */
public final class ValueEventTimelineStylesType extends TypeDescriptor
{
   public static final ValueEventTimelineStylesType TYPE = new ValueEventTimelineStylesType();

   private ValueEventTimelineStylesType()
   {
      super("value_event_timeline_styles", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ValueEventTimelineStyles();
   }
}
