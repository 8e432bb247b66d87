package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link CoreWrapper}: a widget's eleven values read, written and observed by id
 * (visible, focusable and locked assigned, as their document-mode setters come through here), its
 * child list, whose children are inserted and removed by id, and the ids of its display elements
 * and change events; it creates the widgets.
 */
public final class WidgetFactory extends TableDescriptor<BaseWidget> implements TypeFactory, Linkable
{
   public static final WidgetFactory INSTANCE = new WidgetFactory();

   private final Property name = add("name", BaseWidget::getName, BaseWidget::setName, BaseWidget::addNameListener, BaseWidget::removeNameListener);
   private final Property label = add("label", BaseWidget::getLabel, BaseWidget::setLabel, BaseWidget::addLabelListener, BaseWidget::removeLabelListener);
   private final Property frame = add("frame", BaseWidget::getFrame, BaseWidget::setFrame, BaseWidget::addFrameListener, BaseWidget::removeFrameListener);
   private final Property padding = add("padding", BaseWidget::getPadding, BaseWidget::setPadding, BaseWidget::addPaddingListener, BaseWidget::removePaddingListener);
   private final Property tooltip = add("tooltip", BaseWidget::getTooltip, BaseWidget::setTooltip, BaseWidget::addTooltipListener, BaseWidget::removeTooltipListener);
   private final Property selected = add("selected", BaseWidget::isSelected, BaseWidget::setSelected, BaseWidget::addSelectedListener, BaseWidget::removeSelectedListener);
   private final Property angle = add("angle", BaseWidget::getAngle, BaseWidget::setAngle, BaseWidget::addAngleListener, BaseWidget::removeAngleListener);
   private final Property enabled = add("enabled", BaseWidget::isEnabled, BaseWidget::setEnabled, BaseWidget::addEnabledListener, BaseWidget::removeEnabledListener);
   private final Property visible = add("visible", BaseWidget::isVisible, BaseWidget::assignVisible, BaseWidget::addVisibleListener, BaseWidget::removeVisibleListener);
   private final Property focusable = add("focusable", BaseWidget::isFocusable, BaseWidget::assignFocusable, BaseWidget::addFocusableListener, BaseWidget::removeFocusableListener);
   private final Property locked = add("locked", BaseWidget::isLocked, BaseWidget::assignLocked, BaseWidget::addLockedListener, BaseWidget::removeLockedListener);
   private final Property children = new Property("children", 12, this, ReferenceStrength.STRONG, true);
   private final Property display = new Property("display", 13, this, ReferenceStrength.STRONG, false);
   private final Property change = new Property("change", 14, this);

   private WidgetFactory()
   {
      super("widget", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new CoreWrapper();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      into.add(children);
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      return propertyId == children.getId() ? ((BaseWidget) object).getChildren() : super.getValue(object, propertyId);
   }

   @Override
   public void insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      if (propertyId != children.getId())
         super.insertChild(object, propertyId, index, child);
      else
         ((BaseWidget) object).addChild((Child) child, index);
   }

   @Override
   public void removeChild(ChainContext object, int propertyId, int index)
   {
      BaseWidget widget = (BaseWidget) object;
      if (propertyId != children.getId())
         super.removeChild(object, propertyId, index);
      else
         widget.removeChild(widget.getChild(index), index);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      if (propertyId != children.getId())
         super.addListener(object, propertyId, listener);
      else
         ((BaseWidget) object).addChildListener((ChildListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      if (propertyId != children.getId())
         super.removeListener(object, propertyId, listener);
      else
         ((BaseWidget) object).removeChildListener((ChildListener) listener);
   }

   public Property nameKind()
   {
      return name;
   }

   public Property labelKind()
   {
      return label;
   }

   public Property frameKind()
   {
      return frame;
   }

   public Property paddingKind()
   {
      return padding;
   }

   public Property tooltipKind()
   {
      return tooltip;
   }

   public Property selectedKind()
   {
      return selected;
   }

   public Property angleKind()
   {
      return angle;
   }

   public Property enabledKind()
   {
      return enabled;
   }

   public Property visibleKind()
   {
      return visible;
   }

   public Property focusableKind()
   {
      return focusable;
   }

   public Property lockedKind()
   {
      return locked;
   }

   public Property childrenKind()
   {
      return children;
   }

   public Property displayKind()
   {
      return display;
   }

   public Property changeKind()
   {
      return change;
   }
}
