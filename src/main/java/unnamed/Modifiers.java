package unnamed;

/** The modifier keys held with a pointer event: shift 1, control 2, alt 8. */
public record Modifiers(int mask)
{
   public static Modifiers fromMask(int mask)
   {
      return new Modifiers(mask);
   }

   public boolean isShiftDown()
   {
      return (mask & 1) != 0;
   }

   public boolean isControlDown()
   {
      return (mask & 2) != 0;
   }

   public boolean isAltDown()
   {
      return (mask & 8) != 0;
   }
}
