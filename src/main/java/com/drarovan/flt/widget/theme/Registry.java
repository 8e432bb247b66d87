/*
 * Describes property bags through one shared descriptor holding thirty strongly held references to
 * AbstractPropertyBag members. Its constructor passes "property_bag" to TableDescriptor. The field
 * initializers then call add once per reference in declaration order, giving each an id, a getter,
 * a setter lambda that casts the incoming value, and listener add/remove methods. Accessors hand
 * out those Property objects, and createChainContext builds a new Copyable when the base type
 * needs a chain context. Because the class also implements LayerRef and Container2, this one
 * instance can be passed wherever either type is expected.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Attachment;
import unnamed.Container2;
import unnamed.LayerRef;
import unnamed.ModelPart;
import unnamed.ReferenceStrength;
import unnamed.SendSettable;
import unnamed.Settable;
import unnamed.TableDescriptor;

/**
 * The type of the property bags: their thirty references (22 values, two bundles, the mode setting
 * and the five end points), read, written and observed by id. Each holds its value strongly.
 */
public final class Registry extends TableDescriptor<AbstractPropertyBag> implements LayerRef, Container2
{
   /**
    * Class initialization runs the private constructor once, and no other code in the class calls
    * it, so all thirty Property objects below live on this single instance.
    */
   public static final Registry INSTANCE = new Registry();

   /**
    * Field initializers run after super("property_bag", 0) returns and in the order written, so
    * the thirty add calls follow this listing. Ids use snake_case, such as "primary_value", while
    * field and accessor names use "Descriptor". The setter casts to Settable before calling
    * setPrimaryValue, so any other type fails there with ClassCastException, and null passes
    * through.
    */
   private final Property primaryDescriptorProperty = add("primary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getPrimaryValue, (o, v) -> o.setPrimaryValue((Settable) v),
      AbstractPropertyBag::addPrimaryValueListener, AbstractPropertyBag::removePrimaryValueListener);
   private final Property secondaryDescriptorProperty = add("secondary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getSecondaryValue, (o, v) -> o.setSecondaryValue((Settable) v),
      AbstractPropertyBag::addSecondaryValueListener, AbstractPropertyBag::removeSecondaryValueListener);
   private final Property tertiaryDescriptorProperty = add("tertiary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getTertiaryValue, (o, v) -> o.setTertiaryValue((Settable) v),
      AbstractPropertyBag::addTertiaryValueListener, AbstractPropertyBag::removeTertiaryValueListener);
   private final Property quaternaryDescriptorProperty = add("quaternary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getQuaternaryValue, (o, v) -> o.setQuaternaryValue((Settable) v),
      AbstractPropertyBag::addQuaternaryValueListener, AbstractPropertyBag::removeQuaternaryValueListener);
   private final Property quinaryDescriptorProperty = add("quinary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getQuinaryValue, (o, v) -> o.setQuinaryValue((Settable) v),
      AbstractPropertyBag::addQuinaryValueListener, AbstractPropertyBag::removeQuinaryValueListener);
   private final Property senaryDescriptorProperty = add("senary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getSenaryValue, (o, v) -> o.setSenaryValue((Settable) v),
      AbstractPropertyBag::addSenaryValueListener, AbstractPropertyBag::removeSenaryValueListener);
   /**
    * bundle_slot is the seventh add call, between senary_value and septenary_value rather than
    * next to the other bundle; its setter casts to ModelPart instead of Settable.
    */
   private final Property bundleSlotDescriptorProperty = add("bundle_slot", ReferenceStrength.STRONG, AbstractPropertyBag::getBundleSlot, (o, v) -> o.setBundleSlot((ModelPart) v),
      AbstractPropertyBag::addBundleSlotListener, AbstractPropertyBag::removeBundleSlotListener);
   /**
    * The fields from septenary through twenty_one add fifteen more Settable values. With the six
    * above and twenty_two_value below, they make the 22 values: 6 + 15 + 1.
    */
   private final Property septenaryDescriptorProperty = add("septenary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getSeptenaryValue, (o, v) -> o.setSeptenaryValue((Settable) v),
      AbstractPropertyBag::addSeptenaryValueListener, AbstractPropertyBag::removeSeptenaryValueListener);
   private final Property octonaryDescriptorProperty = add("octonary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getOctonaryValue, (o, v) -> o.setOctonaryValue((Settable) v),
      AbstractPropertyBag::addOctonaryValueListener, AbstractPropertyBag::removeOctonaryValueListener);
   private final Property nonaryDescriptorProperty = add("nonary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getNonaryValue, (o, v) -> o.setNonaryValue((Settable) v),
      AbstractPropertyBag::addNonaryValueListener, AbstractPropertyBag::removeNonaryValueListener);
   private final Property denaryDescriptorProperty = add("denary_value", ReferenceStrength.STRONG, AbstractPropertyBag::getDenaryValue, (o, v) -> o.setDenaryValue((Settable) v),
      AbstractPropertyBag::addDenaryValueListener, AbstractPropertyBag::removeDenaryValueListener);
   private final Property elevenDescriptorProperty = add("eleven_value", ReferenceStrength.STRONG, AbstractPropertyBag::getElevenValue, (o, v) -> o.setElevenValue((Settable) v),
      AbstractPropertyBag::addElevenValueListener, AbstractPropertyBag::removeElevenValueListener);
   private final Property twelveDescriptorProperty = add("twelve_value", ReferenceStrength.STRONG, AbstractPropertyBag::getTwelveValue, (o, v) -> o.setTwelveValue((Settable) v),
      AbstractPropertyBag::addTwelveValueListener, AbstractPropertyBag::removeTwelveValueListener);
   private final Property thirteenDescriptorProperty = add("thirteen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getThirteenValue, (o, v) -> o.setThirteenValue((Settable) v),
      AbstractPropertyBag::addThirteenValueListener, AbstractPropertyBag::removeThirteenValueListener);
   private final Property fourteenDescriptorProperty = add("fourteen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getFourteenValue, (o, v) -> o.setFourteenValue((Settable) v),
      AbstractPropertyBag::addFourteenValueListener, AbstractPropertyBag::removeFourteenValueListener);
   private final Property fifteenDescriptorProperty = add("fifteen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getFifteenValue, (o, v) -> o.setFifteenValue((Settable) v),
      AbstractPropertyBag::addFifteenValueListener, AbstractPropertyBag::removeFifteenValueListener);
   private final Property sixteenDescriptorProperty = add("sixteen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getSixteenValue, (o, v) -> o.setSixteenValue((Settable) v),
      AbstractPropertyBag::addSixteenValueListener, AbstractPropertyBag::removeSixteenValueListener);
   private final Property seventeenDescriptorProperty = add("seventeen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getSeventeenValue, (o, v) -> o.setSeventeenValue((Settable) v),
      AbstractPropertyBag::addSeventeenValueListener, AbstractPropertyBag::removeSeventeenValueListener);
   private final Property eighteenDescriptorProperty = add("eighteen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getEighteenValue, (o, v) -> o.setEighteenValue((Settable) v),
      AbstractPropertyBag::addEighteenValueListener, AbstractPropertyBag::removeEighteenValueListener);
   private final Property nineteenDescriptorProperty = add("nineteen_value", ReferenceStrength.STRONG, AbstractPropertyBag::getNineteenValue, (o, v) -> o.setNineteenValue((Settable) v),
      AbstractPropertyBag::addNineteenValueListener, AbstractPropertyBag::removeNineteenValueListener);
   private final Property twentyDescriptorProperty = add("twenty_value", ReferenceStrength.STRONG, AbstractPropertyBag::getTwentyValue, (o, v) -> o.setTwentyValue((Settable) v),
      AbstractPropertyBag::addTwentyValueListener, AbstractPropertyBag::removeTwentyValueListener);
   private final Property twentyOneDescriptorProperty = add("twenty_one_value", ReferenceStrength.STRONG, AbstractPropertyBag::getTwentyOneValue, (o, v) -> o.setTwentyOneValue((Settable) v),
      AbstractPropertyBag::addTwentyOneValueListener, AbstractPropertyBag::removeTwentyOneValueListener);
   /**
    * The five endpoints all cast to Attachment, so an object that passes the cast for endpoint_a
    * passes it for endpoint_b through endpoint_e too. Input and Link in this package both extend
    * Attachment, so either kind is accepted here.
    */
   private final Property endpointADescriptorProperty = add("endpoint_a", ReferenceStrength.STRONG, AbstractPropertyBag::getEndpointA, (o, v) -> o.setEndpointA((Attachment) v),
      AbstractPropertyBag::addEndpointAListener, AbstractPropertyBag::removeEndpointAListener);
   private final Property endpointBDescriptorProperty = add("endpoint_b", ReferenceStrength.STRONG, AbstractPropertyBag::getEndpointB, (o, v) -> o.setEndpointB((Attachment) v),
      AbstractPropertyBag::addEndpointBListener, AbstractPropertyBag::removeEndpointBListener);
   private final Property endpointCDescriptorProperty = add("endpoint_c", ReferenceStrength.STRONG, AbstractPropertyBag::getEndpointC, (o, v) -> o.setEndpointC((Attachment) v),
      AbstractPropertyBag::addEndpointCListener, AbstractPropertyBag::removeEndpointCListener);
   private final Property endpointDDescriptorProperty = add("endpoint_d", ReferenceStrength.STRONG, AbstractPropertyBag::getEndpointD, (o, v) -> o.setEndpointD((Attachment) v),
      AbstractPropertyBag::addEndpointDListener, AbstractPropertyBag::removeEndpointDListener);
   private final Property endpointEDescriptorProperty = add("endpoint_e", ReferenceStrength.STRONG, AbstractPropertyBag::getEndpointE, (o, v) -> o.setEndpointE((Attachment) v),
      AbstractPropertyBag::addEndpointEListener, AbstractPropertyBag::removeEndpointEListener);
   /**
    * twenty_two_value is added after the five endpoints. That makes it the 28th add call (6
    * values, 1 bundle, 15 values, 5 endpoints, then this one), even though it is the 22nd value.
    */
   private final Property twentyTwoDescriptorProperty = add("twenty_two_value", ReferenceStrength.STRONG, AbstractPropertyBag::getTwentyTwoValue, (o, v) -> o.setTwentyTwoValue((Settable) v),
      AbstractPropertyBag::addTwentyTwoValueListener, AbstractPropertyBag::removeTwentyTwoValueListener);
   /**
    * The 29th property uses the same ModelPart cast as bundle_slot, so either bundle reference
    * accepts the same kind of object.
    */
   private final Property secondaryBundleDescriptorProperty = add("secondary_bundle", ReferenceStrength.STRONG, AbstractPropertyBag::getSecondaryBundle, (o, v) -> o.setSecondaryBundle((ModelPart) v),
      AbstractPropertyBag::addSecondaryBundleListener, AbstractPropertyBag::removeSecondaryBundleListener);
   /**
    * mode_setting is the last property added, the 30th, and the only one whose setter casts to
    * SendSettable; a Settable that is not a SendSettable fails this cast.
    */
   private final Property modeSettingDescriptorProperty = add("mode_setting", ReferenceStrength.STRONG, AbstractPropertyBag::getModeSetting, (o, v) -> o.setModeSetting((SendSettable) v),
      AbstractPropertyBag::addModeSettingListener, AbstractPropertyBag::removeModeSettingListener);

   private Registry()
   {
      // TableDescriptor's constructor completes before any field above is assigned, so nothing it
      // does can see the thirty properties yet.
      super("property_bag", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new Copyable on every call; the descriptor keeps no reference to it.
      return new Copyable();
   }

   /**
    * Returns the Property stored when INSTANCE was built, so every call yields the same object.
    * The accessors that follow work the same way, one per field and in the same order as the
    * fields.
    */
   public Property primaryDescriptor()
   {
      return primaryDescriptorProperty;
   }

   public Property secondaryDescriptor()
   {
      return secondaryDescriptorProperty;
   }

   public Property tertiaryDescriptor()
   {
      return tertiaryDescriptorProperty;
   }

   public Property quaternaryDescriptor()
   {
      return quaternaryDescriptorProperty;
   }

   public Property quinaryDescriptor()
   {
      return quinaryDescriptorProperty;
   }

   public Property senaryDescriptor()
   {
      return senaryDescriptorProperty;
   }

   /**
    * Returns the first of the two ModelPart references, the seventh property added.
    */
   public Property bundleSlotDescriptor()
   {
      return bundleSlotDescriptorProperty;
   }

   public Property septenaryDescriptor()
   {
      return septenaryDescriptorProperty;
   }

   public Property octonaryDescriptor()
   {
      return octonaryDescriptorProperty;
   }

   public Property nonaryDescriptor()
   {
      return nonaryDescriptorProperty;
   }

   public Property denaryDescriptor()
   {
      return denaryDescriptorProperty;
   }

   public Property elevenDescriptor()
   {
      return elevenDescriptorProperty;
   }

   public Property twelveDescriptor()
   {
      return twelveDescriptorProperty;
   }

   public Property thirteenDescriptor()
   {
      return thirteenDescriptorProperty;
   }

   public Property fourteenDescriptor()
   {
      return fourteenDescriptorProperty;
   }

   public Property fifteenDescriptor()
   {
      return fifteenDescriptorProperty;
   }

   public Property sixteenDescriptor()
   {
      return sixteenDescriptorProperty;
   }

   public Property seventeenDescriptor()
   {
      return seventeenDescriptorProperty;
   }

   public Property eighteenDescriptor()
   {
      return eighteenDescriptorProperty;
   }

   public Property nineteenDescriptor()
   {
      return nineteenDescriptorProperty;
   }

   public Property twentyDescriptor()
   {
      return twentyDescriptorProperty;
   }

   public Property twentyOneDescriptor()
   {
      return twentyOneDescriptorProperty;
   }

   /**
    * The accessors from endpointADescriptor through endpointEDescriptor expose the five Attachment
    * references, the 23rd to 27th properties added.
    */
   public Property endpointADescriptor()
   {
      return endpointADescriptorProperty;
   }

   public Property endpointBDescriptor()
   {
      return endpointBDescriptorProperty;
   }

   public Property endpointCDescriptor()
   {
      return endpointCDescriptorProperty;
   }

   public Property endpointDDescriptor()
   {
      return endpointDDescriptorProperty;
   }

   public Property endpointEDescriptor()
   {
      return endpointEDescriptorProperty;
   }

   /**
    * Sits after the endpoint accessors, matching its field's place among the add calls.
    */
   public Property twentyTwoDescriptor()
   {
      return twentyTwoDescriptorProperty;
   }

   public Property secondaryBundleDescriptor()
   {
      return secondaryBundleDescriptorProperty;
   }

   /**
    * Returns the only SendSettable reference, the final property added during construction.
    */
   public Property modeSettingDescriptor()
   {
      return modeSettingDescriptorProperty;
   }
}
