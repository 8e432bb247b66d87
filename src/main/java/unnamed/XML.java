package unnamed;

/**
 * A node of the library's tree: locations, collections, plugin entries. It has a name, a display
 * name (its name unless given one) and a parent once a container holds it.
 */
public class XML implements TreeItem
{
   private final String name;
   private String displayName;
   private XmlContainer parent;

   public XML(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   public String getDisplayName()
   {
      return displayName != null ? displayName : name;
   }

   public void setDisplayName(String displayName)
   {
      this.displayName = displayName;
   }

   public XML getParent()
   {
      return parent;
   }

   void setParent(XmlContainer parent)
   {
      this.parent = parent;
   }

   public boolean hasChildren()
   {
      return false;
   }

   public boolean isSelectable()
   {
      return true;
   }

   @Override
   public String toString()
   {
      return name;
   }
}
