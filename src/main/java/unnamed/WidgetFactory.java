/*
 * Builds one descriptor that ties each widget value's name to its BaseWidget getter, setter and
 * add and remove listener methods, and creates its objects as CoreWrapper. The field initializers
 * run after the superclass constructor and in declaration order, each add or addList call
 * registering its property as the field is set. Display and change are built directly with fixed
 * ids instead. The kind accessors hand out these Property objects so callers can name a value
 * without its string.
 */
package unnamed;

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
   /**
    * The constructor is private, so this is the only instance.
    */
   public static final WidgetFactory INSTANCE = new WidgetFactory();

   /**
    * Reordering these fields changes the order in which add registers the properties.
    */
   private final Property name = add("name", BaseWidget::getName, BaseWidget::setName, BaseWidget::addNameListener, BaseWidget::removeNameListener);
   private final Property label = add("label", BaseWidget::getLabel, BaseWidget::setLabel, BaseWidget::addLabelListener, BaseWidget::removeLabelListener);
   private final Property frame = add("frame", BaseWidget::getFrame, BaseWidget::setFrame, BaseWidget::addFrameListener, BaseWidget::removeFrameListener);
   private final Property padding = add("padding", BaseWidget::getPadding, BaseWidget::setPadding, BaseWidget::addPaddingListener, BaseWidget::removePaddingListener);
   private final Property tooltip = add("tooltip", BaseWidget::getTooltip, BaseWidget::setTooltip, BaseWidget::addTooltipListener, BaseWidget::removeTooltipListener);
   private final Property selected = add("selected", BaseWidget::isSelected, BaseWidget::setSelected, BaseWidget::addSelectedListener, BaseWidget::removeSelectedListener);
   private final Property angle = add("angle", BaseWidget::getAngle, BaseWidget::setAngle, BaseWidget::addAngleListener, BaseWidget::removeAngleListener);
   private final Property enabled = add("enabled", BaseWidget::isEnabled, BaseWidget::setEnabled, BaseWidget::addEnabledListener, BaseWidget::removeEnabledListener);
   /**
    * These three write through the assign methods instead of the set methods.
    */
   private final Property visible = add("visible", BaseWidget::isVisible, BaseWidget::assignVisible, BaseWidget::addVisibleListener, BaseWidget::removeVisibleListener);
   private final Property focusable = add("focusable", BaseWidget::isFocusable, BaseWidget::assignFocusable, BaseWidget::addFocusableListener, BaseWidget::removeFocusableListener);
   private final Property locked = add("locked", BaseWidget::isLocked, BaseWidget::assignLocked, BaseWidget::addLockedListener, BaseWidget::removeLockedListener);
   /**
    * Children are held with STRONG references. Insertion casts the value to Child, so any other
    * type fails with ClassCastException. Removal by index first looks the child up with
    * getChild(index), then passes both child and index to removeChild.
    */
   private final Property children = addList("children", ReferenceStrength.STRONG, BaseWidget::getChildren, (widget, child, index) -> widget.addChild((Child) child, index),
      (widget, index) -> widget.removeChild(widget.getChild(index), index), BaseWidget::addChildListener, BaseWidget::removeChildListener);
   /**
    * Built without add, so display and change carry no getter, setter or listener methods, only
    * their names and the ids 13 and 14.
    */
   private final Property display = new Property("display", 13, this, ReferenceStrength.STRONG, false);
   private final Property change = new Property("change", 14, this);

   private WidgetFactory()
   {
      // The descriptor's name "widget" and 0 go to TableDescriptor.
      super("widget", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new CoreWrapper.
      return new CoreWrapper();
   }

   /**
    * Returns the Property registered above, not a copy, so listeners and lookups keyed on it match
    * the descriptor's own.
    */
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

   /**
    * Unlike the accessors above, this returns a Property built without add.
    */
   public Property displayKind()
   {
      return display;
   }

   public Property changeKind()
   {
      return change;
   }
}
