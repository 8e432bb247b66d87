/*
 * Extends a parameter view with ten string and flag properties of AbstractNamedSettings. Each
 * property id is mapped to a record of getter, setter, listener adder and remover. The four
 * dispatch methods look up the id in that map and call the matching accessor, and hand any id with
 * no entry to the superclass unchanged. collectParameters lists the inherited parameters first,
 * then the ones created here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link SettingsObject}, a parameter view: its nine strings (the name is the view's
 * name) and its enabled flag, read, written and observed by id; other ids go to the view.
 */
public final class ContextBase extends ParameterView
{
   public static final ContextBase INSTANCE = new ContextBase();

   /**
    * Bundles the four accessors of one property so that a single map lookup by id serves reads,
    * writes and both listener calls.
    */
   private record Access(Function<AbstractNamedSettings, Object> getter, BiConsumer<AbstractNamedSettings, Object> setter,
      BiConsumer<AbstractNamedSettings, ValueListener> adder, BiConsumer<AbstractNamedSettings, ValueListener> remover)
   {
   }

   /**
    * Properties created by add, in creation order; the name property is absent because it comes
    * from getNameParam, not from add.
    */
   private final List<Property> own = new ArrayList<>();
   /**
    * Both collections must stay declared above the property fields: field initialisers run in
    * textual order and add and put use them, so moving them lower would throw a
    * NullPointerException during construction.
    */
   private final Map<Integer, Access> accesses = new HashMap<>();

   /**
    * Reuses the view's own name parameter, so it is only put into the access map, keeps that
    * parameter's id, and is not added to own again.
    */
   private final Property name = put(getNameParam(), AbstractNamedSettings::getName, (s, v) -> s.setName((String) v), AbstractNamedSettings::addNameListener, AbstractNamedSettings::removeNameListener);
   /**
    * Ids count from one in call order: title gets 1, alias 2, path 3, and so on up to enabled with
    * 9.
    */
   private final Property title = add("title", AbstractNamedSettings::getTitle, (s, v) -> s.setTitle((String) v), AbstractNamedSettings::addTitleListener, AbstractNamedSettings::removeTitleListener);
   private final Property alias = add("alias", AbstractNamedSettings::getAlias, (s, v) -> s.setAlias((String) v), AbstractNamedSettings::addAliasListener, AbstractNamedSettings::removeAliasListener);
   private final Property path = add("path", AbstractNamedSettings::getPath, (s, v) -> s.setPath((String) v), AbstractNamedSettings::addPathListener, AbstractNamedSettings::removePathListener);
   private final Property description = add("description", AbstractNamedSettings::getDescription, (s, v) -> s.setDescription((String) v), AbstractNamedSettings::addDescriptionListener, AbstractNamedSettings::removeDescriptionListener);
   private final Property label = add("label", AbstractNamedSettings::getLabel, (s, v) -> s.setLabel((String) v), AbstractNamedSettings::addLabelListener, AbstractNamedSettings::removeLabelListener);
   private final Property category = add("category", AbstractNamedSettings::getCategory, (s, v) -> s.setCategory((String) v), AbstractNamedSettings::addCategoryListener, AbstractNamedSettings::removeCategoryListener);
   private final Property summary = add("summary", AbstractNamedSettings::getSummary, (s, v) -> s.setSummary((String) v), AbstractNamedSettings::addSummaryListener, AbstractNamedSettings::removeSummaryListener);
   private final Property note = add("note", AbstractNamedSettings::getNote, (s, v) -> s.setNote((String) v), AbstractNamedSettings::addNoteListener, AbstractNamedSettings::removeNoteListener);
   /**
    * Unlike the string setters, this one casts to Boolean; a value of another type throws
    * ClassCastException.
    */
   private final Property enabled = add("enabled", AbstractNamedSettings::isEnabled, (s, v) -> s.setEnabled((Boolean) v), AbstractNamedSettings::addEnabledListener, AbstractNamedSettings::removeEnabledListener);

   private ContextBase()
   {
      super("settingsObject", 0);
   }

   private Property add(String name, Function<AbstractNamedSettings, Object> getter, BiConsumer<AbstractNamedSettings, Object> setter,
      BiConsumer<AbstractNamedSettings, ValueListener> adder, BiConsumer<AbstractNamedSettings, ValueListener> remover)
   {
      // own.size() is read before the property is appended, so the first call gives id 1 and each
      // later call one more.
      Property property = new Property(name, own.size() + 1, this);
      own.add(property);
      return put(property, getter, setter, adder, remover);
   }

   private Property put(Property property, Function<AbstractNamedSettings, Object> getter, BiConsumer<AbstractNamedSettings, Object> setter,
      BiConsumer<AbstractNamedSettings, ValueListener> adder, BiConsumer<AbstractNamedSettings, ValueListener> remover)
   {
      accesses.put(property.getId(), new Access(getter, setter, adder, remover));
      return property;
   }

   @Override
   protected void collectParameters(List<Property> parameters)
   {
      // The inherited parameters come first, then the nine own ones in id order.
      super.collectParameters(parameters);
      parameters.addAll(own);
   }

   @Override
   protected ChainContext createState()
   {
      return new SettingsObject();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      Access access = accesses.get(propertyId);
      // Example: id 3 finds path's entry and returns getPath on the object cast to
      // AbstractNamedSettings; an id with no entry, such as an inherited one, is answered by the
      // superclass.
      return access == null ? super.getValue(object, propertyId) : access.getter().apply((AbstractNamedSettings) object);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      Access access = accesses.get(propertyId);
      // The setter lambdas cast the value to String or Boolean, so a value of the wrong type fails
      // with ClassCastException before anything is set.
      if (access == null)
         super.setValue(object, propertyId, value);
      else
         access.setter().accept((AbstractNamedSettings) object, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      Access access = accesses.get(propertyId);
      // The listener is cast to ValueListener only for ids mapped here; other ids pass it to the
      // superclass as given.
      if (access == null)
         super.addListener(object, propertyId, listener);
      else
         access.adder().accept((AbstractNamedSettings) object, (ValueListener) listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      Access access = accesses.get(propertyId);
      if (access == null)
         super.removeListener(object, propertyId, listener);
      else
         access.remover().accept((AbstractNamedSettings) object, (ValueListener) listener);
   }

   public Property getNameKey()
   {
      return name;
   }

   public Property getTitleKey()
   {
      return title;
   }

   public Property getAliasKey()
   {
      return alias;
   }

   public Property getPathKey()
   {
      return path;
   }

   public Property getDescriptionKey()
   {
      return description;
   }

   public Property getLabelKey()
   {
      return label;
   }

   public Property getCategoryKey()
   {
      return category;
   }

   public Property getSummaryKey()
   {
      return summary;
   }

   public Property getNoteKey()
   {
      return note;
   }

   public Property getEnabledKey()
   {
      return enabled;
   }
}
