package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * What a device chain holds, its children and its source: the chain binds it under the property
 * that holds it and unbinds it with nulls.
 */
public interface ChainElement
{
   Object getParent();

   void setParent(ChangeContext property, Object parent);

   default void bind(ChangeContext property, ChainContext parent)
   {
      setParent(property, parent);
   }
}
