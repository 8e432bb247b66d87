/*
 * A single descriptor for display parameters that lets generic code read, write and observe each
 * setting by property rather than by calling typed methods. Each of the eight settings is
 * registered through add with its name and four method references to AbstractDisplayParameters:
 * getter, setter, add-listener and remove-listener. The controller property is built directly with
 * the id 9 and has no accessors. createChainContext is the factory that makes the concrete
 * DisplayParameters object this descriptor describes.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link DisplayParameters}: its flag, five colours and two curves, read, written and
 * observed by id, and the key its controller is held under.
 */
public final class DisplayParametersContext extends TableDescriptor<AbstractDisplayParameters>
   implements ObjectContext, NodeContext, ElementContext, ItemContext, EntityContext, ModelContext, BaseContext
{
   /**
    * The constructor is private, so this is the only instance, and all code shares its property
    * objects.
    */
   public static final DisplayParametersContext INSTANCE = new DisplayParametersContext();

   /**
    * Field initializers run after the superclass constructor, so every add call sees a descriptor
    * already named "displayParameters"; the order of these lines is the order in which the
    * properties are added.
    */
   private final Property enabled = add("enabled", AbstractDisplayParameters::isEnabled, AbstractDisplayParameters::setEnabled, AbstractDisplayParameters::addEnabledListener, AbstractDisplayParameters::removeEnabledListener);
   private final Property accentColor = add("accentColor", AbstractDisplayParameters::getAccentColor, AbstractDisplayParameters::setAccentColor, AbstractDisplayParameters::addAccentColorListener, AbstractDisplayParameters::removeAccentColorListener);
   private final Property highlightColor = add("highlightColor", AbstractDisplayParameters::getHighlightColor, AbstractDisplayParameters::setHighlightColor, AbstractDisplayParameters::addHighlightColorListener, AbstractDisplayParameters::removeHighlightColorListener);
   private final Property backgroundColor = add("backgroundColor", AbstractDisplayParameters::getBackgroundColor, AbstractDisplayParameters::setBackgroundColor, AbstractDisplayParameters::addBackgroundColorListener, AbstractDisplayParameters::removeBackgroundColorListener);
   private final Property textColor = add("textColor", AbstractDisplayParameters::getTextColor, AbstractDisplayParameters::setTextColor, AbstractDisplayParameters::addTextColorListener, AbstractDisplayParameters::removeTextColorListener);
   private final Property interpolation = add("interpolation", AbstractDisplayParameters::getInterpolation, AbstractDisplayParameters::setInterpolation, AbstractDisplayParameters::addInterpolationListener, AbstractDisplayParameters::removeInterpolationListener);
   private final Property scaleType = add("scaleType", AbstractDisplayParameters::getScaleType, AbstractDisplayParameters::setScaleType, AbstractDisplayParameters::addScaleTypeListener, AbstractDisplayParameters::removeScaleTypeListener);
   private final Property fillColor = add("fillColor", AbstractDisplayParameters::getFillColor, AbstractDisplayParameters::setFillColor, AbstractDisplayParameters::addFillColorListener, AbstractDisplayParameters::removeFillColorListener);
   /**
    * Unlike the lines above, this property is not passed through add and has no getter, setter or
    * listener references, only a name, the id 9 and this descriptor as owner.
    */
   private final Property controller = new Property("controller", 9, this);

   private DisplayParametersContext()
   {
      super("displayParameters", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new, separate object.
      return new DisplayParameters();
   }

   /**
    * This accessor and the ones below return the same Property object every time, so callers can
    * compare properties by identity.
    */
   public Property enabledField()
   {
      return enabled;
   }

   public Property accentColorField()
   {
      return accentColor;
   }

   public Property highlightColorField()
   {
      return highlightColor;
   }

   public Property backgroundColorField()
   {
      return backgroundColor;
   }

   public Property textColorField()
   {
      return textColor;
   }

   public Property interpolationField()
   {
      return interpolation;
   }

   public Property scaleTypeField()
   {
      return scaleType;
   }

   public Property fillColorField()
   {
      return fillColor;
   }
   public Property controllerField()
   {
      return controller;
   }
}
