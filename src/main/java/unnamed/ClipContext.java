/*
 * Describes the clip_data type as a singleton table of twelve properties, each bound by id to a
 * getter, setter and listener add/remove pair on AbstractClip3. Nine are plain values; start, end
 * and loop are registered with STRONG strength and a setter that casts to Settable.
 * createChainContext supplies the ClipDataModel objects the type creates, and the accessors hand
 * out the Property objects so callers can read, write or observe a clip by property.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ClipDataModel}: the twelve properties of {@link AbstractClip3}, read, written and
 * observed by id. Start, end and loop hold their parts strongly.
 */
public final class ClipContext extends TableDescriptor<AbstractClip3> implements ObjectType
{
   public static final ClipContext INSTANCE = new ClipContext();

   private final Property name = this.add("name", AbstractClip3::getName, AbstractClip3::setName, AbstractClip3::addNameListener, AbstractClip3::removeNameListener);
   private final Property mode = this.add("mode", AbstractClip3::getMode, AbstractClip3::setMode, AbstractClip3::addModeListener, AbstractClip3::removeModeListener);
   private final Property shape = this.add("shape", AbstractClip3::getShape, AbstractClip3::setShape, AbstractClip3::addShapeListener, AbstractClip3::removeShapeListener);
   /**
    * The incoming value must be a Settable, as the setter lambda casts it before calling setStart;
    * end and loop below follow the same pattern.
    */
   private final Property start = this.<MonitorPart>add("start", ReferenceStrength.STRONG, AbstractClip3::getStart, (c, v) -> c.setStart((Settable)v), AbstractClip3::addStartListener, AbstractClip3::removeStartListener);
   private final Property end = this.<MonitorPart>add("end", ReferenceStrength.STRONG, AbstractClip3::getEnd, (c, v) -> c.setEnd((Settable)v), AbstractClip3::addEndListener, AbstractClip3::removeEndListener);
   private final Property loop = this.<MonitorPart>add("loop", ReferenceStrength.STRONG, AbstractClip3::getLoop, (c, v) -> c.setLoop((Settable)v), AbstractClip3::addLoopListener, AbstractClip3::removeLoopListener);
   private final Property enabled = this.add("enabled", AbstractClip3::isEnabled, AbstractClip3::setEnabled, AbstractClip3::addEnabledListener, AbstractClip3::removeEnabledListener);
   private final Property linked = this.add("linked", AbstractClip3::isLinked, AbstractClip3::setLinked, AbstractClip3::addLinkedListener, AbstractClip3::removeLinkedListener);
   /**
    * The id is snap while the accessors are isSnapEnabled and setSnapEnabled, so anything looking
    * this property up uses snap.
    */
   private final Property snap = this.add("snap", AbstractClip3::isSnapEnabled, AbstractClip3::setSnapEnabled, AbstractClip3::addSnapListener, AbstractClip3::removeSnapListener);
   private final Property reversed = this.add("reversed", AbstractClip3::isReversed, AbstractClip3::setReversed, AbstractClip3::addReversedListener, AbstractClip3::removeReversedListener);
   private final Property amount = this.add("amount", AbstractClip3::getAmount, AbstractClip3::setAmount, AbstractClip3::addAmountListener, AbstractClip3::removeAmountListener);
   private final Property rate = this.add("rate", AbstractClip3::getRate, AbstractClip3::setRate, AbstractClip3::addRateListener, AbstractClip3::removeRateListener);

   private ClipContext()
   {
      // Java runs this superclass constructor before the field initializers above, so the
      // descriptor base is built before any of the twelve add calls; the private constructor
      // leaves INSTANCE as the only instance.
      super("clip_data", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new ClipDataModel, whose onCreated gives it fresh start, end and loop
      // parts.
      return new ClipDataModel();
   }

   /**
    * Each accessor returns the field set once during construction, so repeated calls yield the
    * same Property.
    */
   public Property nameProperty()
   {
      return name;
   }

   public Property modeProperty()
   {
      return mode;
   }

   public Property shapeProperty()
   {
      return shape;
   }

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

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property linkedProperty()
   {
      return linked;
   }

   public Property snapProperty()
   {
      return snap;
   }

   public Property reversedProperty()
   {
      return reversed;
   }

   public Property amountProperty()
   {
      return amount;
   }

   public Property rateProperty()
   {
      return rate;
   }
}
