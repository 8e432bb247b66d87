package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A level of the device model hierarchy, as the copy views hand a copy out.
 */
public interface Item extends ItemLike
{
   /** The object holding this item in a list; a model object's is its parent. */
   default Object getContainer()
   {
      return ((ChainContext) this).getParent();
   }

   default void setContainer(ChangeContext property, ChainContext owner)
   {
      ((ChainContext) this).setParent(property, owner);
   }
}
