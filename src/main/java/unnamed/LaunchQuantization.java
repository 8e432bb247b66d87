package unnamed;

import com.drarovan.ramona.core.EnumChoice;

/**
 * The grid a launched clip or scene waits for.
 */
public enum LaunchQuantization implements EnumChoice
{
   NONE("None"),
   BARS_8("8 bars"),
   BARS_4("4 bars"),
   BARS_2("2 bars"),
   BAR_1("1 bar"),
   HALF("1/2"),
   QUARTER("1/4"),
   EIGHTH("1/8"),
   SIXTEENTH("1/16");

   private final String label;

   LaunchQuantization(String label)
   {
      this.label = label;
   }

   /** Shows this choice's label on the field. */
   public void applyTo(EnumFieldValue field)
   {
      field.setLabel(label);
   }
}
