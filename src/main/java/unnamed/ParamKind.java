/*
 * Builds the module descriptor over AbstractModule with the inherited add, giving each property a
 * getter, a setter and a listener pair. Besides the nine strong parts, enabled, index, active and
 * amount are plain values added with no strength argument. The Param accessors expose each created
 * Property to callers.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of the modules ({@link AbstractModule}): their thirteen properties read, written and
 * observed by id, the nine parts held strongly; it creates {@link SinkModule}.
 */
public final class ParamKind extends TableDescriptor<AbstractModule> implements Container2
{
   /**
    * Only instance, as the constructor is private.
    */
   public static final ParamKind INSTANCE = new ParamKind();

   /**
    * enabled reads through getEnabled, while active below reads through isActive.
    */
   private final Property enabled = add("enabled", AbstractModule::getEnabled, AbstractModule::setEnabled, AbstractModule::addEnabledListener, AbstractModule::removeEnabledListener);
   /**
    * First of the nine strongly held parts, each wired to the matching set and listener methods of
    * AbstractModule.
    */
   private final Property input = add("input", ReferenceStrength.STRONG, AbstractModule::getInput, AbstractModule::setInput, AbstractModule::addInputListener, AbstractModule::removeInputListener);
   private final Property output = add("output", ReferenceStrength.STRONG, AbstractModule::getOutput, AbstractModule::setOutput, AbstractModule::addOutputListener, AbstractModule::removeOutputListener);
   private final Property control = add("control", ReferenceStrength.STRONG, AbstractModule::getControl, AbstractModule::setControl, AbstractModule::addControlListener, AbstractModule::removeControlListener);
   private final Property gate = add("gate", ReferenceStrength.STRONG, AbstractModule::getGate, AbstractModule::setGate, AbstractModule::addGateListener, AbstractModule::removeGateListener);
   private final Property modulation = add("modulation", ReferenceStrength.STRONG, AbstractModule::getModulation, AbstractModule::setModulation, AbstractModule::addModulationListener, AbstractModule::removeModulationListener);
   private final Property feedback = add("feedback", ReferenceStrength.STRONG, AbstractModule::getFeedback, AbstractModule::setFeedback, AbstractModule::addFeedbackListener, AbstractModule::removeFeedbackListener);
   private final Property mixLevel = add("mixLevel", ReferenceStrength.STRONG, AbstractModule::getMixLevel, AbstractModule::setMixLevel, AbstractModule::addMixLevelListener, AbstractModule::removeMixLevelListener);
   private final Property dryLevel = add("dryLevel", ReferenceStrength.STRONG, AbstractModule::getDryLevel, AbstractModule::setDryLevel, AbstractModule::addDryLevelListener, AbstractModule::removeDryLevelListener);
   private final Property wetLevel = add("wetLevel", ReferenceStrength.STRONG, AbstractModule::getWetLevel, AbstractModule::setWetLevel, AbstractModule::addWetLevelListener, AbstractModule::removeWetLevelListener);
   /**
    * index, active and amount are added without a reference strength, like enabled.
    */
   private final Property index = add("index", AbstractModule::getIndex, AbstractModule::setIndex, AbstractModule::addIndexListener, AbstractModule::removeIndexListener);
   private final Property active = add("active", AbstractModule::isActive, AbstractModule::setActive, AbstractModule::addActiveListener, AbstractModule::removeActiveListener);
   private final Property amount = add("amount", AbstractModule::getAmount, AbstractModule::setAmount, AbstractModule::addAmountListener, AbstractModule::removeAmountListener);

   /**
    * Gives the type name "module"; the field initializers run after this super call returns.
    */
   private ParamKind()
   {
      super("module", 0);
   }

   /**
    * Each call creates a new SinkModule.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new SinkModule();
   }

   /**
    * Each Param accessor returns the Property built at construction, the same object on every
    * call.
    */
   public Property enabledParam()
   {
      return enabled;
   }

   public Property inputParam()
   {
      return input;
   }

   public Property outputParam()
   {
      return output;
   }

   public Property controlParam()
   {
      return control;
   }

   public Property gateParam()
   {
      return gate;
   }

   public Property modulationParam()
   {
      return modulation;
   }

   public Property feedbackParam()
   {
      return feedback;
   }

   public Property mixLevelParam()
   {
      return mixLevel;
   }

   public Property dryLevelParam()
   {
      return dryLevel;
   }

   public Property wetLevelParam()
   {
      return wetLevel;
   }

   public Property indexParam()
   {
      return index;
   }

   public Property activeParam()
   {
      return active;
   }

   public Property amountParam()
   {
      // Last accessor, for amount.
      return amount;
   }
}
