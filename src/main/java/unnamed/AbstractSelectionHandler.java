package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/**
 * Base for listeners that, when a selection activates from a TargetSource, push the target's value
 * into its binding and then select the element that findTarget maps the target to.
 */
public abstract class AbstractSelectionHandler extends SelectionListener
{
   private final Selector selector;

   public AbstractSelectionHandler(final Selector selector)
   {
      super(selector);
      this.selector = selector;
   }


   // Listener implementation
   ////////////////////////////////////////

   @Override
   public void onActivate(final AbstractSelectionContainer selection, final boolean active, final boolean transfer)
   {
      if (active)
      {
         final Element source = selection.getSource();
         if (source instanceof TargetSource)
         {
            final ActiveTarget target = ((TargetSource) source).getTarget();
            final TargetBinder binder = target.getBinder();
            // Targets without a binder skip the value update but still reach nested selection.
            if (binder != null)
            {
               final BindingMapper mapper = BindingMapper.forContainer(selection);
               final TargetBinding<ActiveTarget> binding = binder.getBinding(mapper);
               binding.setValue(target.getValue());
            }

            // select nested selection target
            final boolean reverse = this.selector.isReverse();
            final Registry reg = this.selector.getRegistry();
            final Element destination = reg.lookup(this.findTarget(target));
            // Reverse mode requires a registry match, forward mode requires a device match; the
            // cast to Device runs only when not reverse: !reverse is tested first.
            if (destination != null && (reg.matches(destination) && reverse || !reverse && reg.matchesDevice((Device) destination)))
            {
               this.selector.select(destination);
            }
         }
      }
   }


   // Internal
   ////////////////////////////////////////

   // Returns the key of the element to select for the given target
   abstract protected Element findTarget(ActiveTarget hint);
}
