package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;

/**
 * The concrete automatable parameter that {@link ParameterType} creates; its behaviour is in
 * {@link AbstractParameter13}. It owns sub-parameters ({@link AbstractParameter15}): each registers
 * with it when it takes it as owner, and a refresh drops those that have moved to another owner.
 */
public class Copyable2 extends AbstractParameter13 implements OwnerRef2
{
   private final List<AbstractParameter15> children = new ArrayList<>();

   public void registerChild(ChangeContext property, AbstractParameter15 child)
   {
      if (!children.contains(child))
         children.add(child);
   }

   public void refresh(ChangeContext property, ChainContext source)
   {
      children.removeIf(child -> child.owner != this);
   }

   public List<AbstractParameter15> getChildren()
   {
      return children;
   }
}
