package unnamed;

/** A pointer button was released at a point (in the layer's coordinates). */
public record MouseReleaseEvent(ButtonRole buttonRole, double x, double y, Modifiers modifiers)
{
   public ButtonRole getButtonRole()
   {
      return buttonRole;
   }

   public Modifiers getModifiers()
   {
      return modifiers;
   }
}
