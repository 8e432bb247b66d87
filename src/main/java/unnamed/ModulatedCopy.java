package unnamed;

import com.drarovan.ramona.core.Duplicable;

/**
 * The concrete modulated parameter that {@link ParameterRegistry} creates (ModulatedParameter
 * names it {@code ParameterCopy}, the name of another parameter's concrete class). It keeps the
 * name and the area it is given.
 */
public class ModulatedCopy extends ModulatedParameter implements Copyable, Duplicable
{
   private String name = "";
   private final int[] area = new int[4];

   @Override
   protected void applyName(String name)
   {
      this.name = name;
   }

   @Override
   protected void applyArea(int x, int y, int width, int height)
   {
      area[0] = x;
      area[1] = y;
      area[2] = width;
      area[3] = height;
   }

   public String getName()
   {
      return name;
   }

   /** x, y, width and height. */
   public int[] getArea()
   {
      return area.clone();
   }
}
