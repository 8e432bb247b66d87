package unnamed;

import com.drarovan.ramona.core.EnumConstant;

/**
 * A metadata attribute, by name and id, whose values are the constants of an enum.
 */
public abstract class EnumAttribute
{
   private final String name;
   private final int id;

   protected EnumAttribute(String name, int id)
   {
      this.name = name;
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public int getId()
   {
      return id;
   }

   public abstract EnumConstant[] getEnumValues();

   /** Stores the constant that the context's value stands for into the context. */
   protected abstract void readValue(AttributeContext context);

   /** Reads the context's value and returns the constant stored for it. */
   public EnumConstant read(AttributeContext context)
   {
      readValue(context);
      return context.getStored();
   }
}
