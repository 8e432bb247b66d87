package unnamed;

/**
 * A property of a panel type that fires a trigger: its action is created for a model when it is
 * triggered (see {@link PanelWidget#trigger}); it holds no value.
 */
public class TriggerProperty extends AttributedProperty
{
   /** The value type, arguments and flag are how the trigger is written; nothing reads them yet. */
   public TriggerProperty(String name, int id, TypeDescriptor owner, ValueTypes valueType, TriggerArgument[] arguments,
      boolean flag)
   {
      super(name, id, owner);
   }
}
