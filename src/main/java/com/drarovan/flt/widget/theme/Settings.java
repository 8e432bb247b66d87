/*
 * Describes the theme binding objects as a table of sixteen properties on AbstractThemeBinding.
 * Each property is passed to add with an id, a reference strength, a getter, a casting setter and
 * a pair of listener hooks. The single INSTANCE builds all sixteen while it is constructed, and
 * the accessors hand out those same Property objects, so callers share one key per feature. New
 * objects of the type come from createChainContext as BindingCopy. ThemeSlotCopy calls
 * INSTANCE.createInstance once for each of its two binders.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.ContextSource;
import unnamed.ControllerRef;
import unnamed.InputRef;
import unnamed.LayerRef;
import unnamed.LinkRef;
import unnamed.OwnerSource;
import unnamed.ParentRef;
import unnamed.ReferenceStrength;
import unnamed.SettableRef;
import unnamed.SinkRef;
import unnamed.TableDescriptor;
import unnamed.TargetRef;

/**
 * The type of the theme bindings: their sixteen features, read, written and observed by id. The
 * links, inputs and context are contained; the mode and sources are held strongly, the controller,
 * owner, parent and target only referred to.
 */
public final class Settings extends TableDescriptor<AbstractThemeBinding>
{
   /**
    * Built once when the class initializes; with the constructor private, each property below
    * exists exactly once and can be compared by identity.
    */
   public static final Settings INSTANCE = new Settings();

   /**
    * Each add call takes the id, the strength, the getter, a setter that casts the untyped value
    * to the feature's type, and the listener add and remove methods. A value of another type makes
    * the setter throw ClassCastException, for example a SinkRef handed to a link setter. The calls
    * run in the textual order of these fields, so moving a field moves its add call.
    */
   private final Property primaryLinkFeatureProperty = add("primary_link", ReferenceStrength.STRONG, AbstractThemeBinding::getPrimaryLink, (o, v) -> o.setPrimaryLink((LinkRef) v),
      AbstractThemeBinding::addPrimaryLinkListener, AbstractThemeBinding::removePrimaryLinkListener);
   private final Property secondaryLinkFeatureProperty = add("secondary_link", ReferenceStrength.STRONG, AbstractThemeBinding::getSecondaryLink, (o, v) -> o.setSecondaryLink((LinkRef) v),
      AbstractThemeBinding::addSecondaryLinkListener, AbstractThemeBinding::removeSecondaryLinkListener);
   private final Property tertiaryLinkFeatureProperty = add("tertiary_link", ReferenceStrength.STRONG, AbstractThemeBinding::getTertiaryLink, (o, v) -> o.setTertiaryLink((LinkRef) v),
      AbstractThemeBinding::addTertiaryLinkListener, AbstractThemeBinding::removeTertiaryLinkListener);
   /**
    * The mode setter casts to SinkRef, so only SinkRef values can be stored here.
    */
   private final Property modeFeatureProperty = add("mode", ReferenceStrength.STRONG, AbstractThemeBinding::getMode, (o, v) -> o.setMode((SinkRef) v),
      AbstractThemeBinding::addModeListener, AbstractThemeBinding::removeModeListener);
   private final Property leftInputFeatureProperty = add("left_input", ReferenceStrength.STRONG, AbstractThemeBinding::getLeftInput, (o, v) -> o.setLeftInput((InputRef) v),
      AbstractThemeBinding::addLeftInputListener, AbstractThemeBinding::removeLeftInputListener);
   private final Property rightInputFeatureProperty = add("right_input", ReferenceStrength.STRONG, AbstractThemeBinding::getRightInput, (o, v) -> o.setRightInput((InputRef) v),
      AbstractThemeBinding::addRightInputListener, AbstractThemeBinding::removeRightInputListener);
   private final Property outputInputFeatureProperty = add("output_input", ReferenceStrength.STRONG, AbstractThemeBinding::getOutputInput, (o, v) -> o.setOutputInput((InputRef) v),
      AbstractThemeBinding::addOutputInputListener, AbstractThemeBinding::removeOutputInputListener);
   /**
    * The sources do not share one type: one, three and four take SettableRef, while two takes
    * LayerRef, so a value that fits source_one fails the cast on source_two.
    */
   private final Property sourceOneFeatureProperty = add("source_one", ReferenceStrength.STRONG, AbstractThemeBinding::getSourceOne, (o, v) -> o.setSourceOne((SettableRef) v),
      AbstractThemeBinding::addSourceOneListener, AbstractThemeBinding::removeSourceOneListener);
   private final Property sourceTwoFeatureProperty = add("source_two", ReferenceStrength.STRONG, AbstractThemeBinding::getSourceTwo, (o, v) -> o.setSourceTwo((LayerRef) v),
      AbstractThemeBinding::addSourceTwoListener, AbstractThemeBinding::removeSourceTwoListener);
   private final Property sourceThreeFeatureProperty = add("source_three", ReferenceStrength.STRONG, AbstractThemeBinding::getSourceThree, (o, v) -> o.setSourceThree((SettableRef) v),
      AbstractThemeBinding::addSourceThreeListener, AbstractThemeBinding::removeSourceThreeListener);
   /**
    * Passes WEAK, as owner, parent and target also do; the other twelve features pass STRONG.
    */
   private final Property controllerFeatureProperty = add("controller", ReferenceStrength.WEAK, AbstractThemeBinding::getController, (o, v) -> o.setController((ControllerRef) v),
      AbstractThemeBinding::addControllerListener, AbstractThemeBinding::removeControllerListener);
   /**
    * Declared after controller, so its add call runs after controller's rather than next to the
    * other sources.
    */
   private final Property sourceFourFeatureProperty = add("source_four", ReferenceStrength.STRONG, AbstractThemeBinding::getSourceFour, (o, v) -> o.setSourceFour((SettableRef) v),
      AbstractThemeBinding::addSourceFourListener, AbstractThemeBinding::removeSourceFourListener);
   private final Property ownerFeatureProperty = add("owner", ReferenceStrength.WEAK, AbstractThemeBinding::getOwner, (o, v) -> o.setOwner((OwnerSource) v),
      AbstractThemeBinding::addOwnerListener, AbstractThemeBinding::removeOwnerListener);
   private final Property parentFeatureProperty = add("parent", ReferenceStrength.WEAK, AbstractThemeBinding::getParent, (o, v) -> o.setParent((ParentRef) v),
      AbstractThemeBinding::addParentListener, AbstractThemeBinding::removeParentListener);
   private final Property targetFeatureProperty = add("target", ReferenceStrength.WEAK, AbstractThemeBinding::getTarget, (o, v) -> o.setTarget((TargetRef) v),
      AbstractThemeBinding::addTargetListener, AbstractThemeBinding::removeTargetListener);
   private final Property contextFeatureProperty = add("context", ReferenceStrength.STRONG, AbstractThemeBinding::getContext, (o, v) -> o.setContext((ContextSource) v),
      AbstractThemeBinding::addContextListener, AbstractThemeBinding::removeContextListener);

   /**
    * Private so that INSTANCE stays the only Settings object.
    */
   private Settings()
   {
      // The field initializers, and with them every add call, run only after this super call
      // returns.
      super("theme_binding", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call builds a new BindingCopy, so no two created bindings are one object.
      return new BindingCopy();
   }

   /**
    * Each accessor returns the field set at construction, the same Property on every call;
    * BindingSpec compares properties with ==, so specs built from these accessors match.
    */
   public Property getPrimaryLinkFeature()
   {
      return primaryLinkFeatureProperty;
   }

   public Property getSecondaryLinkFeature()
   {
      return secondaryLinkFeatureProperty;
   }

   public Property getTertiaryLinkFeature()
   {
      return tertiaryLinkFeatureProperty;
   }

   public Property getModeFeature()
   {
      return modeFeatureProperty;
   }

   public Property getLeftInputFeature()
   {
      return leftInputFeatureProperty;
   }

   public Property getRightInputFeature()
   {
      return rightInputFeatureProperty;
   }

   public Property getOutputInputFeature()
   {
      return outputInputFeatureProperty;
   }

   public Property getSourceOneFeature()
   {
      return sourceOneFeatureProperty;
   }

   public Property getSourceTwoFeature()
   {
      return sourceTwoFeatureProperty;
   }

   public Property getSourceThreeFeature()
   {
      return sourceThreeFeatureProperty;
   }

   public Property getControllerFeature()
   {
      return controllerFeatureProperty;
   }

   public Property getSourceFourFeature()
   {
      return sourceFourFeatureProperty;
   }

   public Property getOwnerFeature()
   {
      return ownerFeatureProperty;
   }

   public Property getParentFeature()
   {
      return parentFeatureProperty;
   }

   public Property getTargetFeature()
   {
      return targetFeatureProperty;
   }

   public Property getContextFeature()
   {
      return contextFeatureProperty;
   }
}
