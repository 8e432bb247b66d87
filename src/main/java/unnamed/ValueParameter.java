package unnamed;

/**
 * A parameter or port of a device definition: its name and description; or a value parameter of a
 * channel: its owner, its index there, its descriptor and whether it is active.
 */
public class ValueParameter
{
   private String name;
   private String description = "";
   private ChannelContext owner;
   private int index = -1;
   private ParameterDescriptor descriptor;
   private boolean active;
   private boolean created;

   protected ValueParameter()
   {
   }

   protected ValueParameter(String name)
   {
      this.name = name;
   }

   /** A numeric parameter with the given range. */
   public static NumberParameter create(String name, ParameterSnapshot2 range)
   {
      return new NumberParameter(name, range);
   }

   public String getName()
   {
      return name;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   protected void initialize(ChannelContext owner, int index, ParameterDescriptor descriptor)
   {
      this.owner = owner;
      this.index = index;
      this.descriptor = descriptor;
      this.name = descriptor.getName();
   }

   /** Ends the creation; from then on the parameter stands for its place in its channel. */
   protected void finishCreate()
   {
      created = true;
   }

   /** The channel the created parameter belongs to; null before the creation ends. */
   public ChannelContext getCoreObject()
   {
      return created ? owner : null;
   }

   public int getIndex()
   {
      return index;
   }

   public ParameterDescriptor getDescriptor()
   {
      return descriptor;
   }

   public boolean isActive()
   {
      return active;
   }

   public void setActive(boolean active)
   {
      this.active = active;
   }
}
