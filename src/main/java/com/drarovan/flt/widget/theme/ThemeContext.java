/*
 * Describes the theme slot widgets as a table of nine strongly held properties on ThemeSlotWidget:
 * eight slots that take Assignable values and a content that takes OwnerRef. Two binder properties
 * are also built directly rather than through add. The single INSTANCE creates them all during
 * construction, and the accessors return those same objects. New widgets come from
 * createChainContext as ThemeSlotCopy, whose two binder factories each return an object from
 * Settings.INSTANCE.createInstance for the widget's document.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Assignable;
import unnamed.Element;
import unnamed.Holder;
import unnamed.OwnerRef;
import unnamed.ReferenceStrength;
import unnamed.TableDescriptor;

/**
 * The type of the theme slot widgets: their eight slots and their content, read, written and observed
 * by id, each held strongly; and the two binders each widget owns.
 */
public final class ThemeContext extends TableDescriptor<ThemeSlotWidget> implements Holder, Element
{
   /**
    * The only instance, built at class initialization through the private constructor.
    */
   public static final ThemeContext INSTANCE = new ThemeContext();

   /**
    * Each slot setter casts the untyped value to Assignable, so any other type throws
    * ClassCastException; all eight slots follow this getter, setter and listener pattern.
    */
   private final Property leftSlotPropertyProperty = add("left_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getLeftSlot, (o, v) -> o.setLeftSlot((Assignable) v),
      ThemeSlotWidget::addLeftSlotListener, ThemeSlotWidget::removeLeftSlotListener);
   private final Property rightSlotPropertyProperty = add("right_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getRightSlot, (o, v) -> o.setRightSlot((Assignable) v),
      ThemeSlotWidget::addRightSlotListener, ThemeSlotWidget::removeRightSlotListener);
   private final Property topSlotPropertyProperty = add("top_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getTopSlot, (o, v) -> o.setTopSlot((Assignable) v),
      ThemeSlotWidget::addTopSlotListener, ThemeSlotWidget::removeTopSlotListener);
   private final Property bottomSlotPropertyProperty = add("bottom_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getBottomSlot, (o, v) -> o.setBottomSlot((Assignable) v),
      ThemeSlotWidget::addBottomSlotListener, ThemeSlotWidget::removeBottomSlotListener);
   private final Property sideSlotPropertyProperty = add("side_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getSideSlot, (o, v) -> o.setSideSlot((Assignable) v),
      ThemeSlotWidget::addSideSlotListener, ThemeSlotWidget::removeSideSlotListener);
   private final Property mainSlotPropertyProperty = add("main_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getMainSlot, (o, v) -> o.setMainSlot((Assignable) v),
      ThemeSlotWidget::addMainSlotListener, ThemeSlotWidget::removeMainSlotListener);
   private final Property extraSlotPropertyProperty = add("extra_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getExtraSlot, (o, v) -> o.setExtraSlot((Assignable) v),
      ThemeSlotWidget::addExtraSlotListener, ThemeSlotWidget::removeExtraSlotListener);
   private final Property overlaySlotPropertyProperty = add("overlay_slot", ReferenceStrength.STRONG, ThemeSlotWidget::getOverlaySlot, (o, v) -> o.setOverlaySlot((Assignable) v),
      ThemeSlotWidget::addOverlaySlotListener, ThemeSlotWidget::removeOverlaySlotListener);
   /**
    * Content takes OwnerRef, not Assignable, so a value that fits a slot may fail the cast here.
    */
   private final Property contentPropertyProperty = add("content", ReferenceStrength.STRONG, ThemeSlotWidget::getContent, (o, v) -> o.setContent((OwnerRef) v),
      ThemeSlotWidget::addContentListener, ThemeSlotWidget::removeContentListener);

   private ThemeContext()
   {
      // All field initializers run after this super call and in textual order, including the
      // binder properties declared below the constructor.
      super("theme_slot_widget", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new ThemeSlotCopy on each call; its binder factories are where the link to
      // Settings lives.
      return new ThemeSlotCopy();
   }

   /**
    * Constructed directly with ids 10 and 11 and this descriptor as owner, and given no getter,
    * setter or listener hooks, unlike the nine add calls.
    */
   private final Property primaryBinder = new Property("primary_binder", 10, this, ReferenceStrength.STRONG, false);
   private final Property secondaryBinder = new Property("secondary_binder", 11, this, ReferenceStrength.STRONG, false);

   /**
    * Returns the binder property built above, the same object on every call.
    */
   public Property primaryBinderProperty()
   {
      return primaryBinder;
   }

   public Property secondaryBinderProperty()
   {
      return secondaryBinder;
   }

   /**
    * Each slot accessor returns the field set at construction, so results can be compared by
    * identity, as BindingSpec does.
    */
   public Property leftSlotProperty()
   {
      return leftSlotPropertyProperty;
   }

   public Property rightSlotProperty()
   {
      return rightSlotPropertyProperty;
   }

   public Property topSlotProperty()
   {
      return topSlotPropertyProperty;
   }

   public Property bottomSlotProperty()
   {
      return bottomSlotPropertyProperty;
   }

   public Property sideSlotProperty()
   {
      return sideSlotPropertyProperty;
   }

   public Property mainSlotProperty()
   {
      return mainSlotPropertyProperty;
   }

   public Property extraSlotProperty()
   {
      return extraSlotPropertyProperty;
   }

   public Property overlaySlotProperty()
   {
      return overlaySlotPropertyProperty;
   }

   public Property contentProperty()
   {
      return contentPropertyProperty;
   }
}
