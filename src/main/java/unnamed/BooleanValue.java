package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable boolean. Bound to conditions, it holds while all of them hold. As a clip group's
 * flag, set, it keeps the group's marker in place.
 */
public class BooleanValue extends ObservableValue<Boolean> implements GroupFlags
{
   private final List<ObservableValue<Boolean>> conditions = new ArrayList<>();

   public BooleanValue(boolean value)
   {
      super(value);
   }

   public boolean isTrue()
   {
      return get();
   }

   public boolean getBoolValue()
   {
      return isTrue();
   }

   public boolean isSet()
   {
      return isTrue();
   }

   /** Sets the value; derived values route it elsewhere. */
   public void applyValue(Boolean value)
   {
      set(value);
   }

   /** Adds a condition; from now on the value is the and of the bound conditions. */
   public void bindTo(ObservableValue<Boolean> condition)
   {
      conditions.add(condition);
      condition.addListener(value -> update());
      update();
   }

   private void update()
   {
      boolean all = true;
      for (ObservableValue<Boolean> condition : conditions)
         all &= condition.get();
      set(all);
   }
}
