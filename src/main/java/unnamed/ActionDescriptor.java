package unnamed;

/**
 * An action of a type: invoked by id with its arguments in order, it returns a value of its
 * result type.
 */
public class ActionDescriptor extends AttributedProperty
{
   /** The result type, arguments and flag are how the action is called; nothing reads them yet. */
   public ActionDescriptor(String name, int id, TypeDescriptor owner, Object resultType, ActionArgument[] arguments,
      boolean flag)
   {
      super(name, id, owner);
   }
}
