/*
 * Describes ParameterView4 as a table of eight named properties over AbstractParameter4. Each
 * property is registered with its getter, setter and listener add/remove method references, so
 * generic code can read, write and observe a parameter through a Property object rather than
 * through a named method. The single instance is built at class initialization, and
 * createChainContext supplies fresh views.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterView4}: its eight properties, read, written and observed by id.
 */
public final class ParameterInfo4 extends TableDescriptor<AbstractParameter4> implements ChangeKind, ChangeKindSource, Sourced
{
   public static final ParameterInfo4 INSTANCE = new ParameterInfo4();

   /**
    * Field initializers run after the super constructor and in source order, so the properties are
    * added with name first and width last; moving a field changes that order.
    */
   private final Property name = add("name", AbstractParameter4::getName, AbstractParameter4::setName, AbstractParameter4::addNameListener, AbstractParameter4::removeNameListener);
   private final Property source = add("source", AbstractParameter4::getSource, AbstractParameter4::setSource, AbstractParameter4::addSourceListener, AbstractParameter4::removeSourceListener);
   private final Property curve = add("curve", AbstractParameter4::getCurve, AbstractParameter4::setCurve, AbstractParameter4::addCurveListener, AbstractParameter4::removeCurveListener);
   private final Property slope = add("slope", AbstractParameter4::getSlope, AbstractParameter4::setSlope, AbstractParameter4::addSlopeListener, AbstractParameter4::removeSlopeListener);
   private final Property response = add("response", AbstractParameter4::getResponse, AbstractParameter4::setResponse, AbstractParameter4::addResponseListener, AbstractParameter4::removeResponseListener);
   private final Property enabled = add("enabled", AbstractParameter4::isEnabled, AbstractParameter4::setEnabled, AbstractParameter4::addEnabledListener, AbstractParameter4::removeEnabledListener);
   private final Property visible = add("visible", AbstractParameter4::isVisible, AbstractParameter4::setVisible, AbstractParameter4::addVisibleListener, AbstractParameter4::removeVisibleListener);
   private final Property width = add("width", AbstractParameter4::getWidth, AbstractParameter4::setWidth, AbstractParameter4::addWidthListener, AbstractParameter4::removeWidthListener);

   private ParameterInfo4()
   {
      // Registers the descriptor under the id parameterInfo. The constructor is private, so
      // INSTANCE is the only instance.
      super("parameterInfo", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new ParameterView4, not a shared one.
      return new ParameterView4();
   }

   public Property nameProperty()
   {
      return name;
   }

   public Property sourceProperty()
   {
      return source;
   }

   public Property curveProperty()
   {
      return curve;
   }

   public Property slopeProperty()
   {
      return slope;
   }

   public Property responseProperty()
   {
      return response;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property visibleProperty()
   {
      return visible;
   }

   public Property widthProperty()
   {
      return width;
   }
}
