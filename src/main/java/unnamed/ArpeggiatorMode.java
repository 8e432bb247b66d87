package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The order in which an arpeggiator plays the held notes.
 */
public enum ArpeggiatorMode implements EnumValue
{
   ALL, UP, UP_DOWN, UP_THEN_DOWN, DOWN, DOWN_UP, DOWN_THEN_UP, FLOW, RANDOM, CONVERGE_UP, CONVERGE_DOWN,
   DIVERGE_UP, DIVERGE_DOWN, THUMB_UP, THUMB_DOWN, PINKY_UP, PINKY_DOWN;

   @Override
   public int getId()
   {
      return ordinal();
   }

   /** The display name: "Up then down" for UP_THEN_DOWN. */
   @Override
   public String getName()
   {
      return name().charAt(0) + name().substring(1).toLowerCase().replace('_', ' ');
   }

   @Override
   public int getTypeCode()
   {
      return SettingsKind.INSTANCE.getId();
   }

   @Override
   public String getTypeName()
   {
      return "arpeggiator_mode";
   }
}
