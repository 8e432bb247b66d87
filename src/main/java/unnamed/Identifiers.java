/*
 * Describes model nodes to the property framework by id. It registers three properties wired to
 * the node's getters, setters and listener methods, four child lists numbered 4 to 7, and 27
 * sub-node identifiers numbered 8 to 34. Each by-id call first checks the four list ids, in the
 * order devices, tracks, clips, scenes. Any other id goes to the table base, so name, label, title
 * and the sub-node ids are left to it. Only the list properties are appended to the collected
 * properties here.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link ModelNodeCopy}: the identifiers of a model node's names, sub-nodes, lists and
 * events. Its names are read, written and observed by id, its lists' children inserted and removed
 * by id; the sub-nodes are the node's own, created with it, so they are not among the copied
 * properties.
 */
public final class Identifiers extends TableDescriptor<ModelNode>
{
   /**
    * Built when the class initializes. The constructor runs the field initializers below in
    * textual order, after the base constructor.
    */
   public static final Identifiers INSTANCE = new Identifiers();

   /**
    * Hands add the node's getter, setter and listener add and remove methods for name; label and
    * title below follow the same pattern.
    */
   private final Property name = add("name", ModelNode::getName, ModelNode::setName, ModelNode::addNameListener, ModelNode::removeNameListener);
   private final Property label = add("label", ModelNode::getLabel, ModelNode::setLabel, ModelNode::addLabelListener, ModelNode::removeLabelListener);
   private final Property title = add("title", ModelNode::getTitle, ModelNode::setTitle, ModelNode::addTitleListener, ModelNode::removeTitleListener);
   /**
    * The list properties carry fixed ids 4 to 7. They are the only ones that getValue,
    * insertChild, removeChild and the listener calls handle here.
    */
   private final Property devices = list("devices", 4);
   private final Property tracks = list("tracks", 5);
   private final Property clips = list("clips", 6);
   private final Property scenes = list("scenes", 7);
   /**
    * Counter for id(). It must be declared and set to 7 before the first id() call, because
    * instance initializers run top to bottom. If it were moved below them, the sub-node ids would
    * be numbered 1 to 27, overlapping the list ids 4 to 7, and this initializer would then reset
    * the counter to 7.
    */
   private int ids = 7;
   /**
    * Pre-increment makes owner 8, mixer 9 and so on in declaration order, ending with event at 34.
    */
   private final Property owner = id("owner");
   private final Property mixer = id("mixer");
   private final Property inputBus = id("inputBus");
   private final Property chain = id("chain");
   private final Property settings = id("settings");
   private final Property lfo = id("lfo");
   private final Property envelope = id("envelope");
   private final Property clipLauncher = id("clipLauncher");
   private final Property macro = id("macro");
   private final Property modulator = id("modulator");
   private final Property routing = id("routing");
   private final Property automation = id("automation");
   private final Property volume = id("volume");
   private final Property pan = id("pan");
   private final Property mute = id("mute");
   private final Property solo = id("solo");
   private final Property arm = id("arm");
   private final Property crossfade = id("crossfade");
   private final Property pitch = id("pitch");
   private final Property filter = id("filter");
   private final Property delay = id("delay");
   private final Property reverb = id("reverb");
   private final Property gain = id("gain");
   private final Property mod = id("mod");
   private final Property width = id("width");
   private final Property tempo = id("tempo");
   private final Property event = id("event");

   private Identifiers()
   {
      super("model_node", 0);
   }

   /**
    * Builds a list property with a caller-given id; it differs from id() only in that id and in
    * the last flag being true.
    */
   private Property list(String name, int id)
   {
      return new Property(name, id, this, ReferenceStrength.STRONG, true);
   }

   /**
    * Takes the next number from ids, so the result depends on how many id() calls came before.
    */
   private Property id(String name)
   {
      return new Property(name, ++ids, this, ReferenceStrength.STRONG, false);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each new state this descriptor creates is a fresh ModelNodeCopy.
      return new ModelNodeCopy();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      // The base's properties come first, and the four lists are appended after them in the order
      // devices, tracks, clips, scenes.
      super.collectProperties(into);
      into.addAll(List.of(devices, tracks, clips, scenes));
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // The cast throws ClassCastException for any object that is not a ModelNode; the lists are
      // returned as the node hands them out.
      ModelNode node = (ModelNode) object;
      if (propertyId == devices.getId())
         return node.getDevices();
      if (propertyId == tracks.getId())
         return node.getTracks();
      if (propertyId == clips.getId())
         return node.getClips();
      if (propertyId == scenes.getId())
         return node.getScenes();
      return super.getValue(object, propertyId);
   }

   @Override
   public void insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      // The child is cast to the list's element type, so a Track passed for the devices id throws
      // ClassCastException before anything is inserted. The index goes to the node unchecked here.
      ModelNode node = (ModelNode) object;
      if (propertyId == devices.getId())
         node.insertDevice((Device) child, index);
      else if (propertyId == tracks.getId())
         node.insertTrack((Track) child, index);
      else if (propertyId == clips.getId())
         node.insertClip((Clip) child, index);
      else if (propertyId == scenes.getId())
         node.insertScene((Scene) child, index);
      else
         super.insertChild(object, propertyId, index, child);
   }

   @Override
   public void removeChild(ChainContext object, int propertyId, int index)
   {
      ModelNode node = (ModelNode) object;
      // Looks up the child at index first, because the node's detach calls take both the child and
      // its index. The false flag is passed for every list alike.
      if (propertyId == devices.getId())
         node.detachDevice(node.getDeviceAt(index), index, false);
      else if (propertyId == tracks.getId())
         node.detachTrack(node.getTrackAt(index), index, false);
      else if (propertyId == clips.getId())
         node.detachClip(node.getClipAt(index), index, false);
      else if (propertyId == scenes.getId())
         node.detachScene(node.getSceneAt(index), index, false);
      else
         super.removeChild(object, propertyId, index);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      ModelNode node = (ModelNode) object;
      // List listeners must be ChildListener instances. Any other id, including name, label and
      // title, goes to the base with the listener uncast.
      if (propertyId == devices.getId())
         node.addDevicesListener((ChildListener) listener);
      else if (propertyId == tracks.getId())
         node.addTracksListener((ChildListener) listener);
      else if (propertyId == clips.getId())
         node.addClipsListener((ChildListener) listener);
      else if (propertyId == scenes.getId())
         node.addScenesListener((ChildListener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      ModelNode node = (ModelNode) object;
      // Mirrors addListener, so a listener is removed through the same id it was added under.
      if (propertyId == devices.getId())
         node.removeDevicesListener((ChildListener) listener);
      else if (propertyId == tracks.getId())
         node.removeTracksListener((ChildListener) listener);
      else if (propertyId == clips.getId())
         node.removeClipsListener((ChildListener) listener);
      else if (propertyId == scenes.getId())
         node.removeScenesListener((ChildListener) listener);
      else
         super.removeListener(object, propertyId, listener);
   }

   /**
    * The sub-node accessors hand out the shared Property objects, whose ids run from 8 for owner
    * to 34 for event.
    */
   public Property owner()
   {
      return owner;
   }

   public Property mixer()
   {
      return mixer;
   }

   public Property inputBus()
   {
      return inputBus;
   }

   public Property chain()
   {
      return chain;
   }

   public Property settings()
   {
      return settings;
   }

   public Property lfo()
   {
      return lfo;
   }

   public Property envelope()
   {
      return envelope;
   }

   public Property clipLauncher()
   {
      return clipLauncher;
   }

   public Property macro()
   {
      return macro;
   }

   public Property modulator()
   {
      return modulator;
   }

   public Property routing()
   {
      return routing;
   }

   public Property automation()
   {
      return automation;
   }

   public Property volume()
   {
      return volume;
   }

   public Property pan()
   {
      return pan;
   }

   public Property mute()
   {
      return mute;
   }

   public Property solo()
   {
      return solo;
   }

   public Property arm()
   {
      return arm;
   }

   public Property crossfade()
   {
      return crossfade;
   }

   public Property pitch()
   {
      return pitch;
   }

   public Property filter()
   {
      return filter;
   }

   public Property delay()
   {
      return delay;
   }

   public Property reverb()
   {
      return reverb;
   }

   public Property gain()
   {
      return gain;
   }

   public Property mod()
   {
      return mod;
   }

   public Property width()
   {
      return width;
   }

   public Property tempo()
   {
      return tempo;
   }

   public Property name()
   {
      return name;
   }

   public Property label()
   {
      return label;
   }

   public Property title()
   {
      return title;
   }

   /**
    * Unlike the sub-node properties, these four ids are dispatched by this class's by-id calls.
    */
   public Property devices()
   {
      return devices;
   }

   public Property tracks()
   {
      return tracks;
   }

   public Property clips()
   {
      return clips;
   }

   public Property scenes()
   {
      return scenes;
   }

   public Property event()
   {
      return event;
   }
}
