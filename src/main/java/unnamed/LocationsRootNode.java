package unnamed;

import java.util.function.Consumer;

/**
 * The library node holding one {@link LocationNode} per library location.
 */
public class LocationsRootNode extends XmlContainer
{
   public LocationsRootNode()
   {
      super("Locations");
   }

   public void forEachLocation(Consumer<XML> action)
   {
      for (XML child : getChildren())
         if (child instanceof LocationNode)
            action.accept(child);
   }
}
