/*
 * Describes CopyableSetting objects through one shared instance: ten Property fields, each built
 * by add from a name plus the getter, setter and listener add and remove methods of
 * AbstractObservableSetting, and one accessor per field. The same object also serves as the
 * EditContext and the ChangeKindSource, and createChainContext makes a fresh CopyableSetting.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link CopyableSetting}: its ten properties, read, written and observed by id
 * (AbstractObservableSetting names it {@code SettingKind}, a name the specs use for their kinds).
 */
public final class SettingType extends TableDescriptor<AbstractObservableSetting> implements EditContext, ChangeKindSource
{
   /**
    * The only instance; the private constructor stops others, so every lookup through these
    * accessors returns this instance's Properties.
    */
   public static final SettingType INSTANCE = new SettingType();

   /**
    * add runs for these fields in declaration order, target first and expanded last, after the
    * superclass constructor has finished.
    */
   private final Property target = add("target", AbstractObservableSetting::getTarget, AbstractObservableSetting::setTarget, AbstractObservableSetting::addTargetListener, AbstractObservableSetting::removeTargetListener);
   private final Property enabled = add("enabled", AbstractObservableSetting::isEnabled, AbstractObservableSetting::setEnabled, AbstractObservableSetting::addEnabledListener, AbstractObservableSetting::removeEnabledListener);
   private final Property visible = add("visible", AbstractObservableSetting::isVisible, AbstractObservableSetting::setVisible, AbstractObservableSetting::addVisibleListener, AbstractObservableSetting::removeVisibleListener);
   private final Property primary = add("primary", AbstractObservableSetting::getPrimary, AbstractObservableSetting::setPrimary, AbstractObservableSetting::addPrimaryListener, AbstractObservableSetting::removePrimaryListener);
   private final Property secondary = add("secondary", AbstractObservableSetting::getSecondary, AbstractObservableSetting::setSecondary, AbstractObservableSetting::addSecondaryListener, AbstractObservableSetting::removeSecondaryListener);
   private final Property tertiary = add("tertiary", AbstractObservableSetting::getTertiary, AbstractObservableSetting::setTertiary, AbstractObservableSetting::addTertiaryListener, AbstractObservableSetting::removeTertiaryListener);
   private final Property writable = add("writable", AbstractObservableSetting::isWritable, AbstractObservableSetting::setWritable, AbstractObservableSetting::addWritableListener, AbstractObservableSetting::removeWritableListener);
   private final Property readable = add("readable", AbstractObservableSetting::isReadable, AbstractObservableSetting::setReadable, AbstractObservableSetting::addReadableListener, AbstractObservableSetting::removeReadableListener);
   private final Property editable = add("editable", AbstractObservableSetting::isEditable, AbstractObservableSetting::setEditable, AbstractObservableSetting::addEditableListener, AbstractObservableSetting::removeEditableListener);
   /**
    * expanded is the tenth and last add call; a new property needs a field here and its own
    * accessor below.
    */
   private final Property expanded = add("expanded", AbstractObservableSetting::isExpanded, AbstractObservableSetting::setExpanded, AbstractObservableSetting::addExpandedListener, AbstractObservableSetting::removeExpandedListener);

   private SettingType()
   {
      // The name passed here is copyableSetting, the same name as the class createChainContext
      // builds, together with a zero number.
      super("copyableSetting", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // A new CopyableSetting on each call; this descriptor keeps no reference to it.
      return new CopyableSetting();
   }

   /**
    * Accessors return the stored fields, so the same Property comes back on every call.
    */
   public Property targetProperty()
   {
      return target;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property visibleProperty()
   {
      return visible;
   }

   public Property primaryProperty()
   {
      return primary;
   }

   public Property secondaryProperty()
   {
      return secondary;
   }

   public Property tertiaryProperty()
   {
      return tertiary;
   }

   public Property writableProperty()
   {
      return writable;
   }

   public Property readableProperty()
   {
      return readable;
   }

   public Property editableProperty()
   {
      return editable;
   }

   public Property expandedProperty()
   {
      return expanded;
   }
}
