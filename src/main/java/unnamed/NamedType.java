/*
 * Gives each named descriptor one string property, the object's name, and routes reads, writes and
 * listener changes for its id to the NamedElement accessors. Every other id goes to the base
 * descriptor. NamedElement.setName looks up this parameter through its descriptor to record the
 * change.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the descriptors whose objects are {@link NamedElement}s: every such type lists its
 * object's name (id 697, as the parameter views do) and reads, writes and observes it by id.
 */
public abstract class NamedType extends TypeDescriptor
{
   /**
    * Every subclass shares this id, and each override checks it first, so any other property
    * registered under 697 would have its requests taken by the name branch.
    */
   public static final int NAME_ID = 697;

   private final StringParameter nameParam;

   protected NamedType(String name, int id)
   {
      super(name, id);
      nameParam = new StringParameter("name", NAME_ID, this, null, null, 0, Integer.MAX_VALUE, 0);
   }

   public StringParameter getNameParam()
   {
      return nameParam;
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      into.add(nameParam);
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // Casts without a check, so the object must be a NamedElement. For example, id 697 returns
      // getName(), and any other id goes to super.
      if (propertyId == NAME_ID)
         return ((NamedElement) object).getName();
      return super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      if (propertyId == NAME_ID)
         ((NamedElement) object).setName((String) value);
      else
         super.setValue(object, propertyId, value);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      if (propertyId == NAME_ID)
         ((NamedElement) object).addNameListener((ValueListener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      if (propertyId == NAME_ID)
         ((NamedElement) object).removeNameListener((ValueListener) listener);
      else
         super.removeListener(object, propertyId, listener);
   }
}
