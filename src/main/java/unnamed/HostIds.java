/*
 * Describes the component host type through one shared descriptor, whose construction builds
 * fifty-six strongly referenced properties, one per part, numbered 1 to 56 in the order their
 * fields are declared. Each call to create the chain context returns a new ComponentBinding. Each
 * accessor returns its field as built at construction. The ids come from a running counter, so the
 * field order fixes every id, and moving or inserting a field renumbers every field after it.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link ComponentBinding}: the id each part of a component host is attached under;
 * it creates the hosts. The parts are the host's own, created with it, so a copy has new ones and
 * the ids are not listed among the copied properties.
 */
public final class HostIds extends TypeDescriptor implements BindableType
{
   /**
    * The only instance, since the constructor is private. It is built when the class initializes,
    * so its fifty-six properties are built once.
    */
   public static final HostIds INSTANCE = new HostIds();

   /**
    * Running count of parts created so far. After construction it holds 56, the id of the last
    * property. It has no initializer, so it is still 0 when the first part is built and does not
    * reset between parts.
    */
   private int parts;
   /**
    * Field initializers run top to bottom after the superclass constructor, so this first part
    * takes id 1, tempo takes 2, and so on.
    */
   private final Property transport = part("transport");
   private final Property tempo = part("tempo");
   private final Property clipSlots = part("clipSlots");
   private final Property mixer = part("mixer");
   private final Property trackBank = part("trackBank");
   private final Property sceneBank = part("sceneBank");
   private final Property volume = part("volume");
   private final Property pan = part("pan");
   private final Property mute = part("mute");
   private final Property solo = part("solo");
   private final Property arm = part("arm");
   private final Property monitor = part("monitor");
   private final Property sendOne = part("sendOne");
   private final Property sendTwo = part("sendTwo");
   private final Property crossfader = part("crossfader");
   private final Property cueLevel = part("cueLevel");
   private final Property sendThree = part("sendThree");
   private final Property sendFour = part("sendFour");
   private final Property macro1 = part("macro1");
   private final Property macro2 = part("macro2");
   private final Property macro3 = part("macro3");
   private final Property lfo = part("lfo");
   private final Property pitchBend = part("pitchBend");
   private final Property modWheel = part("modWheel");
   private final Property aftertouch = part("aftertouch");
   private final Property noteInput = part("noteInput");
   private final Property scale = part("scale");
   private final Property chordSet = part("chordSet");
   private final Property clock = part("clock");
   private final Property envelope = part("envelope");
   private final Property loop = part("loop");
   private final Property cursor1 = part("cursor1");
   private final Property cursor2 = part("cursor2");
   private final Property cursor3 = part("cursor3");
   private final Property marker = part("marker");
   private final Property recorder = part("recorder");
   /**
    * Worked position: grid is the thirty-seventh field declared, so it gets id 37.
    */
   private final Property grid = part("grid");
   private final Property audioClip = part("audioClip");
   private final Property automation = part("automation");
   private final Property undo = part("undo");
   private final Property bookmark = part("bookmark");
   private final Property search = part("search");
   private final Property preset = part("preset");
   private final Property channelA = part("channelA");
   private final Property channelB = part("channelB");
   private final Property channelC = part("channelC");
   private final Property channelD = part("channelD");
   private final Property tagBank = part("tagBank");
   private final Property sourceA = part("sourceA");
   private final Property sourceB = part("sourceB");
   private final Property keyMap = part("keyMap");
   private final Property selection = part("selection");
   private final Property zoom = part("zoom");
   private final Property viewport = part("viewport");
   private final Property timeline = part("timeline");
   /**
    * The last field built, so project gets id 56.
    */
   private final Property project = part("project");

   private HostIds()
   {
      // The superclass constructor runs before any part field below is initialized, so no property
      // exists yet during this call.
      super("component_host", 0);
   }

   private Property part(String name)
   {
      // Pre-increments the counter, so the first id handed out is 1, not 0, and each later id is
      // one higher. Every part is registered with this descriptor as owner, strong reference
      // strength and the flag false. Calling this from anywhere other than a field initializer
      // would take the next id and shift the ids that follow.
      return new Property(name, ++parts, this, ReferenceStrength.STRONG, false);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new ComponentBinding rather than a shared one.
      return new ComponentBinding();
   }

   /**
    * Returns the property with id 1. Like every accessor here, it returns the same object on every
    * call.
    */
   public Property transportId()
   {
      return transport;
   }

   public Property tempoId()
   {
      return tempo;
   }

   public Property clipSlotsId()
   {
      return clipSlots;
   }

   public Property mixerId()
   {
      return mixer;
   }

   public Property trackBankId()
   {
      return trackBank;
   }

   public Property sceneBankId()
   {
      return sceneBank;
   }

   public Property volumeId()
   {
      return volume;
   }

   public Property panId()
   {
      return pan;
   }

   public Property muteId()
   {
      return mute;
   }

   public Property soloId()
   {
      return solo;
   }

   public Property armId()
   {
      return arm;
   }

   public Property monitorId()
   {
      return monitor;
   }

   public Property sendOneId()
   {
      return sendOne;
   }

   public Property sendTwoId()
   {
      return sendTwo;
   }

   public Property crossfaderId()
   {
      return crossfader;
   }

   public Property cueLevelId()
   {
      return cueLevel;
   }

   public Property sendThreeId()
   {
      return sendThree;
   }

   public Property sendFourId()
   {
      return sendFour;
   }

   /**
    * Returns the property with id 19, the first of the three macro parts, which are numbered 19 to
    * 21.
    */
   public Property macro1Id()
   {
      return macro1;
   }

   public Property macro2Id()
   {
      return macro2;
   }

   public Property macro3Id()
   {
      return macro3;
   }

   public Property lfoId()
   {
      return lfo;
   }

   public Property pitchBendId()
   {
      return pitchBend;
   }

   public Property modWheelId()
   {
      return modWheel;
   }

   public Property aftertouchId()
   {
      return aftertouch;
   }

   public Property noteInputId()
   {
      return noteInput;
   }

   public Property scaleId()
   {
      return scale;
   }

   public Property chordSetId()
   {
      return chordSet;
   }

   public Property clockId()
   {
      return clock;
   }

   public Property envelopeId()
   {
      return envelope;
   }

   public Property loopId()
   {
      return loop;
   }

   public Property cursor1Id()
   {
      return cursor1;
   }

   public Property cursor2Id()
   {
      return cursor2;
   }

   public Property cursor3Id()
   {
      return cursor3;
   }

   public Property markerId()
   {
      return marker;
   }

   public Property recorderId()
   {
      return recorder;
   }

   public Property gridId()
   {
      return grid;
   }

   public Property audioClipId()
   {
      return audioClip;
   }

   public Property automationId()
   {
      return automation;
   }

   public Property undoId()
   {
      return undo;
   }

   public Property bookmarkId()
   {
      return bookmark;
   }

   public Property searchId()
   {
      return search;
   }

   public Property presetId()
   {
      return preset;
   }

   public Property channelAId()
   {
      return channelA;
   }

   public Property channelBId()
   {
      return channelB;
   }

   public Property channelCId()
   {
      return channelC;
   }

   public Property channelDId()
   {
      return channelD;
   }

   public Property tagBankId()
   {
      return tagBank;
   }

   public Property sourceAId()
   {
      return sourceA;
   }

   public Property sourceBId()
   {
      return sourceB;
   }

   public Property keyMapId()
   {
      return keyMap;
   }

   public Property selectionId()
   {
      return selection;
   }

   public Property zoomId()
   {
      return zoom;
   }

   public Property viewportId()
   {
      return viewport;
   }

   public Property timelineId()
   {
      return timeline;
   }

   /**
    * Returns the property with id 56, the highest id and equal to the final value of the part
    * counter.
    */
   public Property projectId()
   {
      return project;
   }
}
