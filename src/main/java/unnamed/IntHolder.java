/*
 * Wraps one int that a lambda can read and change, since captured local variables must be
 * effectively final.
 */
package unnamed;

/** A mutable int, for lambdas. */
public class IntHolder
{
   private int value;

   public IntHolder(int value)
   {
      this.value = value;
   }

   public int getValue()
   {
      return value;
   }

   public void setValue(int value)
   {
      this.value = value;
   }
}
