/*
 * Describes the parameter objects of this type through one shared instance that holds a Property
 * for each value. Each of the nineteen is built by add from a name plus the getter, setter and
 * listener add and remove methods of AbstractParameter11, so code can reach the value through its
 * Property. createChainContext makes a fresh ParameterCopy, and the accessor methods hand back the
 * stored Property objects. Field initializers run in declaration order after the superclass
 * constructor, so add sees the properties one after another, from title to alias.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterCopy}: the keys of its nineteen properties, read, written and observed by id, and of its ports and controller.
 */
public final class ServiceHub extends TableDescriptor<AbstractParameter11>
{
   /**
    * The only instance, since the constructor is private; it is built when the class initialises,
    * and every accessor result below belongs to it.
    */
   public static final ServiceHub INSTANCE = new ServiceHub();

   private final Property title = add("title", AbstractParameter11::getTitle, AbstractParameter11::setTitle, AbstractParameter11::addTitleListener, AbstractParameter11::removeTitleListener);
   /**
    * Unlike the other add calls, target also passes ReferenceStrength.STRONG, so it goes through a
    * different add overload than its neighbours.
    */
   private final Property target = add("target", ReferenceStrength.STRONG, AbstractParameter11::getTarget, AbstractParameter11::setTarget, AbstractParameter11::addTargetListener, AbstractParameter11::removeTargetListener);
   private final Property description = add("description", AbstractParameter11::getDescription, AbstractParameter11::setDescription, AbstractParameter11::addDescriptionListener, AbstractParameter11::removeDescriptionListener);
   private final Property suffix = add("suffix", AbstractParameter11::getSuffix, AbstractParameter11::setSuffix, AbstractParameter11::addSuffixListener, AbstractParameter11::removeSuffixListener);
   private final Property displayName = add("displayName", AbstractParameter11::getDisplayName, AbstractParameter11::setDisplayName, AbstractParameter11::addDisplayNameListener, AbstractParameter11::removeDisplayNameListener);
   private final Property scale = add("scale", AbstractParameter11::getScale, AbstractParameter11::setScale, AbstractParameter11::addScaleListener, AbstractParameter11::removeScaleListener);
   private final Property multiplier = add("multiplier", AbstractParameter11::getMultiplier, AbstractParameter11::setMultiplier, AbstractParameter11::addMultiplierListener, AbstractParameter11::removeMultiplierListener);
   private final Property active = add("active", AbstractParameter11::isActive, AbstractParameter11::setActive, AbstractParameter11::addActiveListener, AbstractParameter11::removeActiveListener);
   private final Property armed = add("armed", AbstractParameter11::isArmed, AbstractParameter11::setArmed, AbstractParameter11::addArmedListener, AbstractParameter11::removeArmedListener);
   private final Property visible = add("visible", AbstractParameter11::isVisible, AbstractParameter11::setVisible, AbstractParameter11::addVisibleListener, AbstractParameter11::removeVisibleListener);
   private final Property locked = add("locked", AbstractParameter11::isLocked, AbstractParameter11::setLocked, AbstractParameter11::addLockedListener, AbstractParameter11::removeLockedListener);
   private final Property caption = add("caption", AbstractParameter11::getCaption, AbstractParameter11::setCaption, AbstractParameter11::addCaptionListener, AbstractParameter11::removeCaptionListener);
   private final Property selected = add("selected", AbstractParameter11::isSelected, AbstractParameter11::setSelected, AbstractParameter11::addSelectedListener, AbstractParameter11::removeSelectedListener);
   private final Property bypassed = add("bypassed", AbstractParameter11::isBypassed, AbstractParameter11::setBypassed, AbstractParameter11::addBypassedListener, AbstractParameter11::removeBypassedListener);
   private final Property comment = add("comment", AbstractParameter11::getComment, AbstractParameter11::setComment, AbstractParameter11::addCommentListener, AbstractParameter11::removeCommentListener);
   private final Property expanded = add("expanded", AbstractParameter11::isExpanded, AbstractParameter11::setExpanded, AbstractParameter11::addExpandedListener, AbstractParameter11::removeExpandedListener);
   private final Property path = add("path", AbstractParameter11::getPath, AbstractParameter11::setPath, AbstractParameter11::addPathListener, AbstractParameter11::removePathListener);
   private final Property recording = add("recording", AbstractParameter11::isRecording, AbstractParameter11::setRecording, AbstractParameter11::addRecordingListener, AbstractParameter11::removeRecordingListener);
   /**
    * alias is the last of the nineteen properties built through add.
    */
   private final Property alias = add("alias", AbstractParameter11::getAlias, AbstractParameter11::setAlias, AbstractParameter11::addAliasListener, AbstractParameter11::removeAliasListener);

   /**
    * The two ports and the controller are built directly with the fixed ids 20, 21 and 22 rather
    * than through add, so no getter, setter or listener methods are attached to them here.
    */
   private final Property inputPort = new Property("inputPort", 20, this);
   private final Property controller = new Property("controller", 21, this);
   private final Property outputPort = new Property("outputPort", 22, this);

   private ServiceHub()
   {
      // Passes the name and a zero number to TableDescriptor; the field initializers above run
      // only after this call returns.
      super("serviceHub", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new ParameterCopy; nothing is cached, so separate calls give separate
      // objects.
      return new ParameterCopy();
   }

   /**
    * Each accessor returns the field itself, so repeated calls yield the same Property object and
    * identity comparison holds.
    */
   public Property titleField()
   {
      return title;
   }

   public Property targetField()
   {
      return target;
   }

   public Property descriptionField()
   {
      return description;
   }

   public Property suffixField()
   {
      return suffix;
   }

   public Property displayNameField()
   {
      return displayName;
   }

   public Property scaleField()
   {
      return scale;
   }

   public Property multiplierField()
   {
      return multiplier;
   }

   public Property activeField()
   {
      return active;
   }

   public Property armedField()
   {
      return armed;
   }

   public Property visibleField()
   {
      return visible;
   }

   public Property lockedField()
   {
      return locked;
   }

   public Property captionField()
   {
      return caption;
   }

   public Property selectedField()
   {
      return selected;
   }

   public Property bypassedField()
   {
      return bypassed;
   }

   public Property commentField()
   {
      return comment;
   }

   public Property expandedField()
   {
      return expanded;
   }

   public Property pathField()
   {
      return path;
   }

   public Property recordingField()
   {
      return recording;
   }

   public Property aliasField()
   {
      return alias;
   }

   /**
    * These three return the directly built Properties, not ones made by add.
    */
   public Property inputPortField()
   {
      return inputPort;
   }

   public Property controllerField()
   {
      return controller;
   }

   public Property outputPortField()
   {
      return outputPort;
   }
}
