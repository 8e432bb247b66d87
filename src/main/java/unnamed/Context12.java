/*
 * Describes Snapshot12 as a table descriptor over AbstractParameter12. Each of its properties is
 * registered through add with a getter, a setter and a listener add/remove pair, all method
 * references on AbstractParameter12. Public accessors hand out the resulting Property objects, and
 * createChainContext builds the instances this type describes.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link Snapshot12}: its seven properties, read, written and observed by id.
 */
public final class Context12 extends TableDescriptor<AbstractParameter12> implements Item, Ref, Owner, Named, Linkable
{
   /**
    * The only instance, because the constructor is private and the class is final.
    */
   public static final Context12 DEFAULT = new Context12();

   /**
    * Field initialisers run in textual order after the superclass constructor, so add is called
    * from muted down to visible; reordering these lines changes the order in which add registers
    * them.
    */
   private final Property muted = add("muted", AbstractParameter12::isMuted, AbstractParameter12::setMuted, AbstractParameter12::addMutedListener, AbstractParameter12::removeMutedListener);
   private final Property waveform = add("waveform", AbstractParameter12::getWaveform, AbstractParameter12::setWaveform, AbstractParameter12::addWaveformListener, AbstractParameter12::removeWaveformListener);
   private final Property pitchGroup = add("pitchGroup", AbstractParameter12::getPitchGroup, AbstractParameter12::setPitchGroup, AbstractParameter12::addPitchGroupListener, AbstractParameter12::removePitchGroupListener);
   private final Property envelopeMode = add("envelopeMode", AbstractParameter12::getEnvelopeMode, AbstractParameter12::setEnvelopeMode, AbstractParameter12::addEnvelopeModeListener, AbstractParameter12::removeEnvelopeModeListener);
   private final Property polarity = add("polarity", AbstractParameter12::getPolarity, AbstractParameter12::setPolarity, AbstractParameter12::addPolarityListener, AbstractParameter12::removePolarityListener);
   private final Property active = add("active", AbstractParameter12::isActive, AbstractParameter12::setActive, AbstractParameter12::addActiveListener, AbstractParameter12::removeActiveListener);
   private final Property visible = add("visible", AbstractParameter12::isVisible, AbstractParameter12::setVisible, AbstractParameter12::addVisibleListener, AbstractParameter12::removeVisibleListener);

   private Context12()
   {
      super("context", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call creates a fresh Snapshot12 rather than reusing one.
      return new Snapshot12();
   }

   public Property mutedProperty()
   {
      return muted;
   }

   public Property waveformProperty()
   {
      return waveform;
   }

   public Property pitchGroupProperty()
   {
      return pitchGroup;
   }

   public Property envelopeModeProperty()
   {
      return envelopeMode;
   }

   public Property polarityProperty()
   {
      return polarity;
   }

   public Property activeProperty()
   {
      return active;
   }

   public Property visibleProperty()
   {
      return visible;
   }
}
