/*
 * Lists the two ways a buffer is read, each with a numeric id and a lowercase name, while every
 * constant reports the same type code and type name.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * How a buffer reader reads its buffer: once through, or looping.
 */
public enum BufferReaderMode implements EnumValue
{
   ONE_SHOT(0, "one_shot"),
   LOOP(1, "loop");

   private final int id;
   private final String name;
   private EnumDescriptor backing;

   BufferReaderMode(int id, String name)
   {
      this.id = id;
      this.name = name;
   }

   public int getId()
   {
      return id;
   }

   public String getName()
   {
      return name;
   }

   public int getTypeCode()
   {
      return 969;
   }

   public String getTypeName()
   {
      return "float_common_atoms.buffer_reader_mode";
   }

   public EnumDescriptor getBacking()
   {
      return backing;
   }

   /**
    * Package-private so that code in this package, such as BufferReaderModeEnum's constructor, can
    * link each constant to its descriptor.
    */
   void setBacking(EnumDescriptor backing)
   {
      this.backing = backing;
   }
}
