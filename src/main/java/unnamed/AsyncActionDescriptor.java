package unnamed;

/**
 * An action whose caller does not wait for it: it is handed over as a request object.
 */
public class AsyncActionDescriptor extends ActionDescriptor
{
   public AsyncActionDescriptor(String name, int id, TypeDescriptor owner, Object resultType,
      ActionArgument[] arguments, boolean flag)
   {
      super(name, id, owner, resultType, arguments, flag);
   }
}
