package unnamed;

import com.drarovan.base.geom.Bounds;

/** Finds components by position and maps bounds between components. */
public final class ComponentUtil
{
   private ComponentUtil()
   {
   }

   /** The deepest visible component of the type at the point (in the root's coordinates); null for none. */
   public static <T> T findAt(UiComponent root, double x, double y, Class<T> type)
   {
      for (int i = root.getChildren().size() - 1; i >= 0; i--)
      {
         UiComponent child = root.getChildren().get(i);
         Bounds b = child.getBounds();
         if (child.visibleProperty().get() && b.contains(x, y))
         {
            T found = findAt(child, x - b.getX(), y - b.getY(), type);
            if (found != null)
               return found;
            if (type.isInstance(child))
               return type.cast(child);
         }
      }
      return null;
   }

   /** The component's bounds in the coordinates of its ancestor. */
   public static Bounds boundsIn(UiComponent component, UiComponent ancestor)
   {
      Bounds b = component.getBounds();
      double x = b.getX(), y = b.getY();
      for (UiComponent p = component.getParent(); p != null && p != ancestor; p = p.getParent())
      {
         x += p.getBounds().getX();
         y += p.getBounds().getY();
      }
      return new Bounds(x, y, b.getWidth(), b.getHeight());
   }
}
