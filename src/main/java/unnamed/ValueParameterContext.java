package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link ParameterCore}: its level, active flag, label and pan, read, written and
 * observed by id, and the binding key its value store registers it under (ValueParameterBase names
 * it {@code ParameterContext}, a name another parameter uses for its own type).
 */
public final class ValueParameterContext extends TableDescriptor<ValueParameterBase> implements SerialObjectSource, ParentRef, BindingSource
{
   public static final ValueParameterContext INSTANCE = new ValueParameterContext();

   private final Property level = add("level", ValueParameterBase::getLevel, ValueParameterBase::setLevel, ValueParameterBase::addLevelListener, ValueParameterBase::removeLevelListener);
   private final Property active = add("active", ValueParameterBase::isActive, ValueParameterBase::setActive, ValueParameterBase::addActiveListener, ValueParameterBase::removeActiveListener);
   private final Property label = add("label", ValueParameterBase::getLabel, ValueParameterBase::setLabel, ValueParameterBase::addLabelListener, ValueParameterBase::removeLabelListener);
   private final Property pan = add("pan", ValueParameterBase::getPan, ValueParameterBase::setPan, ValueParameterBase::addPanListener, ValueParameterBase::removePanListener);
   private final Property binding = new Property("binding", 5, this);

   private ValueParameterContext()
   {
      super("valueParameter", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ParameterCore();
   }

   public Property getBindingKey()
   {
      return binding;
   }

   public Property getLevelKey()
   {
      return level;
   }

   public Property getActiveKey()
   {
      return active;
   }

   public Property getLabelKey()
   {
      return label;
   }

   public Property getPanKey()
   {
      return pan;
   }
}
