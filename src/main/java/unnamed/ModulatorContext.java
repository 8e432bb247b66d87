/*
 * Describes the modulator envelope type through one shared descriptor. Each field initialiser
 * registers a property with the base table, pairing a name with the ParameterBase2 getter, setter
 * and listener add and remove methods, so the base can read, write and observe an envelope by
 * property alone. The child list is registered separately with its own insert and remove
 * operations. The descriptor creates new ModulatorEnvelope objects as its chain contexts.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ModulatorEnvelope}: its eleven values, read, written and observed by id, and
 * its child list, whose children are inserted and removed by id.
 */
public final class ModulatorContext extends TableDescriptor<ParameterBase2>
{
   /**
    * The only instance, since the constructor is private; every property field below belongs to it
    * and is created when the class is initialised.
    */
   public static final ModulatorContext INSTANCE = new ModulatorContext();

   /**
    * Field initialisers run after the super constructor and in declaration order, so the eleven
    * values are registered in this order, index first and gain last.
    */
   private final Property index = add("index", ParameterBase2::getIndex, ParameterBase2::setIndex, ParameterBase2::addIndexListener, ParameterBase2::removeIndexListener);
   private final Property attack = add("attack", ParameterBase2::getAttack, ParameterBase2::setAttack, ParameterBase2::addAttackListener, ParameterBase2::removeAttackListener);
   private final Property decay = add("decay", ParameterBase2::getDecay, ParameterBase2::setDecay, ParameterBase2::addDecayListener, ParameterBase2::removeDecayListener);
   private final Property sustain = add("sustain", ParameterBase2::getSustain, ParameterBase2::setSustain, ParameterBase2::addSustainListener, ParameterBase2::removeSustainListener);
   private final Property release = add("release", ParameterBase2::getRelease, ParameterBase2::setRelease, ParameterBase2::addReleaseListener, ParameterBase2::removeReleaseListener);
   private final Property hold = add("hold", ParameterBase2::getHold, ParameterBase2::setHold, ParameterBase2::addHoldListener, ParameterBase2::removeHoldListener);
   private final Property curve = add("curve", ParameterBase2::getCurve, ParameterBase2::setCurve, ParameterBase2::addCurveListener, ParameterBase2::removeCurveListener);
   private final Property density = add("density", ParameterBase2::getDensity, ParameterBase2::setDensity, ParameterBase2::addDensityListener, ParameterBase2::removeDensityListener);
   private final Property ratio = add("ratio", ParameterBase2::getRatio, ParameterBase2::setRatio, ParameterBase2::addRatioListener, ParameterBase2::removeRatioListener);
   private final Property threshold = add("threshold", ParameterBase2::getThreshold, ParameterBase2::setThreshold, ParameterBase2::addThresholdListener, ParameterBase2::removeThresholdListener);
   private final Property gain = add("gain", ParameterBase2::getGain, ParameterBase2::setGain, ParameterBase2::addGainListener, ParameterBase2::removeGainListener);
   /**
    * Holds its children strongly. Inserting casts the child to ChildParameter, so any other object
    * fails with a ClassCastException. Removing first looks up the child at the index, then
    * detaches it with that same index and the flag false. Null is passed for the last two list
    * operations.
    */
   private final Property children = addList("children", ReferenceStrength.STRONG, ParameterBase2::getChildren, (state, child, index) -> state.insertChild((ChildParameter) child, index),
      (state, index) -> state.detachChild(state.getChild(index), index, false), null, null);
   /**
    * Built directly with id 13 rather than through add, so no envelope getter, setter or listener
    * is bound to it here.
    */
   private final Property childList = new Property("childList", 13, this);

   private ModulatorContext()
   {
      super("modulatorState", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call yields a new envelope, whose getOwner hands back INSTANCE.
      return new ModulatorEnvelope();
   }

   /**
    * Each accessor returns the same Property object on every call, so callers can compare
    * properties by identity.
    */
   public Property indexProperty()
   {
      return index;
   }

   public Property attackProperty()
   {
      return attack;
   }

   public Property decayProperty()
   {
      return decay;
   }

   public Property sustainProperty()
   {
      return sustain;
   }

   public Property releaseProperty()
   {
      return release;
   }

   public Property holdProperty()
   {
      return hold;
   }

   public Property curveProperty()
   {
      return curve;
   }

   public Property densityProperty()
   {
      return density;
   }

   public Property ratioProperty()
   {
      return ratio;
   }

   public Property thresholdProperty()
   {
      return threshold;
   }

   public Property gainProperty()
   {
      return gain;
   }

   public Property childrenProperty()
   {
      return children;
   }

   public Property childListProperty()
   {
      return childList;
   }
}
