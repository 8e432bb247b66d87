/*
 * An abstract item list whose root accessors all lead to two members. getRootItems, which
 * subclasses supply, backs the list, node, meta, chain-context and clone accessors. getRootOrThrow
 * backs the context-style accessors and throws IllegalStateException unless a subclass overrides
 * it. Every index lookup goes through findItem, which casts the inherited item to ItemEntry, and
 * clone returns the root items rather than a copy.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import java.util.List;

public abstract class ChainedListBase
  extends ItemListBase
  implements RootSource
{
  protected final void setupFinal() {}

  protected ChainedListBase() {}

  public abstract RootItems getRootItems();

  /**
   * getRootInfo, getRootChild, getRootView, getRootDelegate and getRootKey all delegate here, so a
   * subclass that does not override this fails on any of them.
   */
  public RootContext getRootOrThrow()
  {
    throw new IllegalStateException();
  }

  @Override
  public List getItemList()
  {
    return super.getItemList();
  }

  public ItemEntry findItem(int i)
  {
    // Throws ClassCastException if the stored element is not an ItemEntry.
    return (ItemEntry)super.getItemAt(i);
  }

  @Override
  public ContextRef getRootInfo()
  {
    return getRootOrThrow();
  }

  @Override
  public ChainCopyBase getRootNode()
  {
    return getRootItems();
  }

  @Override
  public ListItem getItemAt(int i)
  {
    return findItem(i);
  }

  @Override
  public RootChild getRootChild()
  {
    return getRootOrThrow();
  }

  @Override
  public ItemListBase getRootItemsList()
  {
    return getRootItems();
  }

  @Override
  public SlotItem getSlotAt(int i)
  {
    return findItem(i);
  }

  @Override
  public RootView getRootView()
  {
    return getRootOrThrow();
  }

  @Override
  public RootList getRootList()
  {
    return getRootItems();
  }

  @Override
  public ChildParameter getTrackAt(int i)
  {
    return findItem(i);
  }

  @Override
  public ParameterContext getRootDelegate()
  {
    return getRootOrThrow();
  }

  @Override
  public ModulatorState getRootMeta()
  {
    return getRootItems();
  }

  @Override
  public ChainContext getRootChainContext()
  {
    return getRootItems();
  }

  @Override
  public Bindable2 getRootKey()
  {
    return getRootOrThrow();
  }

  @Override
  public Object clone()
  {
    return getRootItems();
  }
}
