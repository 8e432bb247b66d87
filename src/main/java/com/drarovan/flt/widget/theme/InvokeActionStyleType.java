package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.TypeDescriptor;

/**
 * The type of {@link InvokeActionStyle}, the value type of the theme's "invoke_action_style" parameter.
 */
public final class InvokeActionStyleType extends TypeDescriptor
{
   public static final InvokeActionStyleType TYPE = new InvokeActionStyleType();

   private InvokeActionStyleType()
   {
      super("invoke_action_style", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new InvokeActionStyle();
   }
}
