/*
 * Describes ParameterCopy15 as a table of eighteen properties over AbstractParameter15. Each
 * property is added with its getter, setter and listener add/remove method references, so callers
 * can read, write or observe a parameter through a Property object. DEFAULT is the single
 * instance. Field initializers run after the super call in declaration order, so owner is added
 * first and send last. createChainContext builds a fresh copy each time it is called.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterCopy15}: its eighteen properties, read, written and observed by id.
 */
public final class ParameterKind extends TableView<AbstractParameter15>
{
   /**
    * Created at class initialization; the private constructor keeps it the only instance.
    */
   public static final ParameterKind DEFAULT = new ParameterKind();

   /**
    * owner and index are added first; reordering these fields changes the order in which add
    * receives them.
    */
   private final Property owner = add("owner", AbstractParameter15::getOwner, AbstractParameter15::setOwner, AbstractParameter15::addOwnerListener, AbstractParameter15::removeOwnerListener);
   private final Property index = add("index", AbstractParameter15::getIndex, AbstractParameter15::setIndex, AbstractParameter15::addIndexListener, AbstractParameter15::removeIndexListener);
   /**
    * fineValue and coarseValue are registered as two independent properties, each bound to its own
    * getter, setter and listener methods.
    */
   private final Property fineValue = add("fineValue", AbstractParameter15::getFineValue, AbstractParameter15::setFineValue, AbstractParameter15::addFineValueListener, AbstractParameter15::removeFineValueListener);
   private final Property coarseValue = add("coarseValue", AbstractParameter15::getCoarseValue, AbstractParameter15::setCoarseValue, AbstractParameter15::addCoarseValueListener, AbstractParameter15::removeCoarseValueListener);
   /**
    * attack, decay, sustain and level are added as one consecutive run of four, followed by delay,
    * hold and repeat.
    */
   private final Property attack = add("attack", AbstractParameter15::getAttack, AbstractParameter15::setAttack, AbstractParameter15::addAttackListener, AbstractParameter15::removeAttackListener);
   private final Property decay = add("decay", AbstractParameter15::getDecay, AbstractParameter15::setDecay, AbstractParameter15::addDecayListener, AbstractParameter15::removeDecayListener);
   private final Property sustain = add("sustain", AbstractParameter15::getSustain, AbstractParameter15::setSustain, AbstractParameter15::addSustainListener, AbstractParameter15::removeSustainListener);
   private final Property level = add("level", AbstractParameter15::getLevel, AbstractParameter15::setLevel, AbstractParameter15::addLevelListener, AbstractParameter15::removeLevelListener);
   private final Property delay = add("delay", AbstractParameter15::getDelay, AbstractParameter15::setDelay, AbstractParameter15::addDelayListener, AbstractParameter15::removeDelayListener);
   private final Property hold = add("hold", AbstractParameter15::getHold, AbstractParameter15::setHold, AbstractParameter15::addHoldListener, AbstractParameter15::removeHoldListener);
   private final Property repeat = add("repeat", AbstractParameter15::getRepeat, AbstractParameter15::setRepeat, AbstractParameter15::addRepeatListener, AbstractParameter15::removeRepeatListener);
   /**
    * start, end, loop and playMode are added next, and pan, gain and send close the table as the
    * last three.
    */
   private final Property start = add("start", AbstractParameter15::getStart, AbstractParameter15::setStart, AbstractParameter15::addStartListener, AbstractParameter15::removeStartListener);
   private final Property end = add("end", AbstractParameter15::getEnd, AbstractParameter15::setEnd, AbstractParameter15::addEndListener, AbstractParameter15::removeEndListener);
   private final Property loop = add("loop", AbstractParameter15::getLoop, AbstractParameter15::setLoop, AbstractParameter15::addLoopListener, AbstractParameter15::removeLoopListener);
   private final Property playMode = add("playMode", AbstractParameter15::getPlayMode, AbstractParameter15::setPlayMode, AbstractParameter15::addPlayModeListener, AbstractParameter15::removePlayModeListener);
   private final Property pan = add("pan", AbstractParameter15::getPan, AbstractParameter15::setPan, AbstractParameter15::addPanListener, AbstractParameter15::removePanListener);
   private final Property gain = add("gain", AbstractParameter15::getGain, AbstractParameter15::setGain, AbstractParameter15::addGainListener, AbstractParameter15::removeGainListener);
   private final Property send = add("send", AbstractParameter15::getSend, AbstractParameter15::setSend, AbstractParameter15::addSendListener, AbstractParameter15::removeSendListener);

   private ParameterKind()
   {
      // Registers under the id parameterKind; this runs before any property is added, because
      // field initializers follow the super call.
      super("parameterKind", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new ParameterCopy15 on each call.
      return new ParameterCopy15();
   }

   /**
    * Each accessor returns the Property stored when DEFAULT was built, so repeated calls return
    * the same object.
    */
   public Property ownerProperty()
   {
      return owner;
   }

   public Property indexProperty()
   {
      return index;
   }

   public Property fineValueProperty()
   {
      return fineValue;
   }

   public Property coarseValueProperty()
   {
      return coarseValue;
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

   public Property levelProperty()
   {
      return level;
   }

   public Property delayProperty()
   {
      return delay;
   }

   public Property holdProperty()
   {
      return hold;
   }

   public Property repeatProperty()
   {
      return repeat;
   }

   /**
    * startProperty and the accessors after it follow the same pattern: they do no lookup and
    * return the stored field.
    */
   public Property startProperty()
   {
      return start;
   }

   public Property endProperty()
   {
      return end;
   }

   public Property loopProperty()
   {
      return loop;
   }

   public Property playModeProperty()
   {
      return playMode;
   }

   public Property panProperty()
   {
      return pan;
   }

   public Property gainProperty()
   {
      return gain;
   }

   /**
    * send was added last, so its Property is the final entry registered.
    */
   public Property sendProperty()
   {
      return send;
   }
}
