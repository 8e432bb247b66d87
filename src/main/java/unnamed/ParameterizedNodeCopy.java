/*
 * A concrete ParameterizedNode whose creation hook runs initFields. Its factory overrides each
 * build one child in this node's own document, and all 27 differ only in the type they create.
 * Thirteen Automation slots come from Automation.TYPE, and one Bus, eleven Markers and two Links
 * come from ChildKind. Each result is cast to the slot's declared type, and every factory call
 * returns a new instance.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;

/**
 * The parameterized node {@link ParamIds} creates: once created it creates each of its 27 slots'
 * children through its type in its own document and attaches them.
 */
public class ParameterizedNodeCopy extends ParameterizedNode implements ModelElement
{
   @Override
   protected void onCreated()
   {
      // Every factory below passes getDocument to createInstance, so the children are created in
      // the same document as this node.
      initFields();
   }

   @Override
   protected Automation createParamA()
   {
      // The cast assumes Automation.TYPE.createInstance returns an Automation; any other result
      // throws ClassCastException here.
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamB()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamC()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamD()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamE()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamF()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamG()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamH()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamI()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamJ()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamK()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Automation createParamL()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Bus createBus()
   {
      // The Bus comes from ChildKind.BUS rather than from a TYPE field, and the result is cast to
      // Bus.
      return (Bus) ChildKind.BUS.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteA()
   {
      // All eleven route factories are identical calls to ChildKind.MARKER, so each route slot
      // gets its own new Marker.
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Automation createParamM()
   {
      return (Automation) Automation.TYPE.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteB()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteC()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteD()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteE()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteF()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteG()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteH()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Link createLinkA()
   {
      // Both link slots call ChildKind.LINK, so each gets a separate Link instance.
      return (Link) ChildKind.LINK.createInstance(getDocument());
   }

   @Override
   protected Link createLinkB()
   {
      return (Link) ChildKind.LINK.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteI()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteJ()
   {
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }

   @Override
   protected Marker createRouteK()
   {
      // The last route factory, built the same way as the other ten Marker slots.
      return (Marker) ChildKind.MARKER.createInstance(getDocument());
   }
}
