/*
 * Read access to display settings: the enabled flag (the only value that can also be set), five
 * colours and two curve types. It also gives the object's descriptor and a fresh copy at each
 * level of its type hierarchy, one type-specific method per level.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * Display settings, as their views hand out their flag, colours, curves, copies and type.
 */
public interface DisplaySettings
{
   boolean isEnabled();

   void setEnabled(boolean v);

   Color getAccentColor();

   Color getHighlightColor();

   Color getBackgroundColor();

   Color getTextColor();

   CurveType getInterpolation();

   CurveType getScaleType();

   Color getFillColor();

   /**
    * Methods named get*Context return a descriptor, and copy* methods return a new copy typed for
    * that level.
    */
   ObjectContext getObjectContext();

   CoreObject copyCoreObject();

   NodeContext getNodeContext();

   ModelObject copyModelObject();

   NodeObject copyNodeObject();

   ElementContext getElementContext();

   ItemContext getItemContext();

   ElementObject copyElementObject();

   EntityContext getEntityContext();

   ItemObject copyItemObject();

   ModelContext getModelContext();

   EntityObject copyEntityObject();

   BaseController getBaseController();

   com.drarovan.ramona.core.ChainContext copyChainContext();

   BaseContext getBaseContext();
}
