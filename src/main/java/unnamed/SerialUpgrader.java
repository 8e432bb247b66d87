package unnamed;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.TypeReference;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

/**
 * A step that upgrades the stored objects of the given types in documents older than its
 * timestamp. A device added to an object is a content under {@link #DEVICE} with its path under
 * {@link #PATH} and its parameters under {@link #PARAMETERS}, each with its id, name and value.
 */
public abstract class SerialUpgrader
{
   public static final PropertyKey DEVICE = new PropertyKey("device", 0);
   public static final PropertyKey PATH = new PropertyKey("path", 0);
   public static final PropertyKey PARAMETERS = new PropertyKey("parameters", 0);
   public static final PropertyKey ID = new PropertyKey("id", 0);
   public static final PropertyKey NAME = new PropertyKey("name", 0);
   public static final PropertyKey VALUE = new PropertyKey("value", 0);

   private final long timestamp;
   private final TypeReference[] types;

   protected SerialUpgrader(long timestamp, TypeReference[] types)
   {
      this.timestamp = timestamp;
      this.types = types;
   }

   /** Rewrites the target, the object's properties, from the source, its properties as stored. */
   protected abstract void upgrade(PropertySet source, PropertySet target)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

   protected int readInt(PropertySet properties, PropertyKey key)
      throws IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      SerialEntry entry = properties.getProperty(key);
      if (entry == null)
         throw new MissingPropertyElementException(key, "Missing property " + key);
      if (!(entry instanceof SerialValue value && value.getValue() instanceof Integer))
         throw new IncorrectPropertyElementTypeException(key, "Property " + key + " is not an int");
      return (Integer) ((SerialValue) entry).getValue();
   }

   protected void addDevice(PropertySet properties, String path)
   {
      PropertySet device = new PropertySet();
      device.addProperty(new SerialValue(PATH, path));
      device.addProperty(new SerialGroup(PARAMETERS));
      properties.addProperty(new SerialValue(DEVICE, device));
   }

   /** Sets a parameter of the device added to the properties. */
   protected void setParameter(PropertySet properties, String id, String name, String value)
   {
      PropertySet device = (PropertySet) ((SerialValue) properties.getProperty(DEVICE)).getValue();
      PropertySet parameter = new PropertySet();
      parameter.addProperty(new SerialValue(ID, id));
      parameter.addProperty(new SerialValue(NAME, name));
      parameter.addProperty(new SerialValue(VALUE, value));
      ((SerialGroup) device.getProperty(PARAMETERS)).addMember(parameter);
   }
}
