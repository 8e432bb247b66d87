package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Duplicable;

/**
 * The property bag that {@link Registry} creates. Its five end points are linked modules, created
 * through their descriptor in the bag's document.
 */
public class Copyable extends AbstractPropertyBag implements Duplicable
{
   private Endpoint createEndpoint()
   {
      return (Endpoint) ContextKind.LINKED_MODULE.createInstance(getDocument());
   }

   @Override
   protected Endpoint createEndpointA()
   {
      return createEndpoint();
   }

   @Override
   protected Endpoint createEndpointB()
   {
      return createEndpoint();
   }

   @Override
   protected Endpoint createEndpointC()
   {
      return createEndpoint();
   }

   @Override
   protected Endpoint createEndpointD()
   {
      return createEndpoint();
   }

   @Override
   protected Endpoint createEndpointE()
   {
      return createEndpoint();
   }
}
