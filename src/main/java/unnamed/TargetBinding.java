package unnamed;

/** One value a binder holds for one key (the file's Binding; that name is a model with object slots). */
public class TargetBinding<T>
{
   private T value;

   public T getValue()
   {
      return value;
   }

   public void setValue(T value)
   {
      this.value = value;
   }
}
