/*
 * Describes the model type that Parameter14 objects belong to, as one shared descriptor named
 * "undoKey" with id 0. Construction passes each of thirteen properties to the inherited add,
 * pairing a getter, a setter and a listener add and remove on AbstractParameter14. createInstance
 * can then build and attach a Parameter14, and the key accessors hand out the Property objects
 * that add returned.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link Parameter14}: the undo keys of its thirteen properties, read, written and observed by id.
 */
public final class UndoKey extends TableDescriptor<AbstractParameter14> implements ContextUndoKeys, ObjectUndoKeys
{
   /**
    * The only instance, since the constructor is private; building it when the class loads is what
    * runs every add call below.
    */
   public static final UndoKey INSTANCE = new UndoKey();

   /**
    * Java runs these initializers after the super constructor and in the order written, so add
    * sees active first and pinned last, and reordering the lines changes that order; boolean
    * properties pass their is getter, the others their get getter.
    */
   private final Property active = add("active", AbstractParameter14::isActive, AbstractParameter14::setActive, AbstractParameter14::addActiveListener, AbstractParameter14::removeActiveListener);
   private final Property sampleType = add("sampleType", AbstractParameter14::getSampleType, AbstractParameter14::setSampleType, AbstractParameter14::addSampleTypeListener, AbstractParameter14::removeSampleTypeListener);
   private final Property smoothing = add("smoothing", AbstractParameter14::isSmoothing, AbstractParameter14::setSmoothing, AbstractParameter14::addSmoothingListener, AbstractParameter14::removeSmoothingListener);
   private final Property index = add("index", AbstractParameter14::getIndex, AbstractParameter14::setIndex, AbstractParameter14::addIndexListener, AbstractParameter14::removeIndexListener);
   private final Property bitDepth = add("bitDepth", AbstractParameter14::getBitDepth, AbstractParameter14::setBitDepth, AbstractParameter14::addBitDepthListener, AbstractParameter14::removeBitDepthListener);
   private final Property quality = add("quality", AbstractParameter14::getQuality, AbstractParameter14::setQuality, AbstractParameter14::addQualityListener, AbstractParameter14::removeQualityListener);
   private final Property level = add("level", AbstractParameter14::getLevel, AbstractParameter14::setLevel, AbstractParameter14::addLevelListener, AbstractParameter14::removeLevelListener);
   private final Property resolution = add("resolution", AbstractParameter14::getResolution, AbstractParameter14::setResolution, AbstractParameter14::addResolutionListener, AbstractParameter14::removeResolutionListener);
   private final Property locked = add("locked", AbstractParameter14::isLocked, AbstractParameter14::setLocked, AbstractParameter14::addLockedListener, AbstractParameter14::removeLockedListener);
   private final Property muted = add("muted", AbstractParameter14::isMuted, AbstractParameter14::setMuted, AbstractParameter14::addMutedListener, AbstractParameter14::removeMutedListener);
   private final Property bypassed = add("bypassed", AbstractParameter14::isBypassed, AbstractParameter14::setBypassed, AbstractParameter14::addBypassedListener, AbstractParameter14::removeBypassedListener);
   private final Property solo = add("solo", AbstractParameter14::isSolo, AbstractParameter14::setSolo, AbstractParameter14::addSoloListener, AbstractParameter14::removeSoloListener);
   private final Property pinned = add("pinned", AbstractParameter14::isPinned, AbstractParameter14::setPinned, AbstractParameter14::addPinnedListener, AbstractParameter14::removePinnedListener);

   /**
    * The name and id go to TypeDescriptor, where getName, toString and the unknown-property
    * message report the name.
    */
   private UndoKey()
   {
      super("undoKey", 0);
   }

   /**
    * Without this override the base createChainContext throws, so createInstance would fail for
    * this type; each call makes a fresh Parameter14, which createInstance then attaches to this
    * descriptor and the document.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new Parameter14();
   }

   /**
    * Each accessor returns the Property that add returned for its field, the same object on every
    * call.
    */
   public Property activeKey()
   {
      return active;
   }

   public Property sampleTypeKey()
   {
      return sampleType;
   }

   public Property smoothingKey()
   {
      return smoothing;
   }

   public Property indexKey()
   {
      return index;
   }

   public Property bitDepthKey()
   {
      return bitDepth;
   }

   public Property qualityKey()
   {
      return quality;
   }

   public Property levelKey()
   {
      return level;
   }

   public Property resolutionKey()
   {
      return resolution;
   }

   public Property lockedKey()
   {
      return locked;
   }

   public Property mutedKey()
   {
      return muted;
   }

   public Property bypassedKey()
   {
      return bypassed;
   }

   public Property soloKey()
   {
      return solo;
   }

   public Property pinnedKey()
   {
      return pinned;
   }
}
