/*
 * Gives plain cell state objects their copy and slot-id plumbing. Every inherited duplicate
 * variant and clone route to duplicate, which copies this object through CopyFactory as a
 * PlainCopy. Every inherited slot-id getter returns the one shared PlainSlotIdSet instance.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Node;

/**
 * Abstract base for plain cell state objects.
 */
public abstract class AbstractPlainBase 
 extends CellStateBase implements PlainBaseApi
{
    protected AbstractPlainBase()
    {
    }

    /**
     * Intentionally empty.
     */
    protected final void finishInit()
    {
    }

    /**
     * Duplicates the object to a new object.
     */
    public PlainCopy duplicate()
    {
        // The cast requires the runtime object to be a PlainCopy; otherwise it throws
        // ClassCastException.
        return new CopyFactory().copy((PlainCopy) this);
    }

    public PlainSlotIdSet getSlotIds()
    {
        // One shared instance, so every object of this type reports the same slot-id set.
        return PlainSlotIdSet.instance;
    }

    /**
     * Verifies integrity of object state.
     */
    @Override
    public void validate() throws InvariantFailedException
    {
        // No checks are added here; validation is exactly what the base class does.
        super.validate();
    }

    /**
     * Each typed slot-id getter returns the PlainSlotIdSet from getSlotIds, so that type must be
     * assignable to every one of these return types.
     */
    @Override
    public NodeSlotIdSet getNodeSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public Node duplicateNode()
    {
        return duplicate();
    }

    @Override
    public CellStateBaseSlotIdSet getCellStateBaseSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public CellStateBase duplicateCellStateBase()
    {
        return duplicate();
    }

    @Override
    public CellStateSlotIdSet getCellStateSlotIds()
    {
        return getSlotIds();
    }

    @Override
    public CellState duplicateCellState()
    {
        return duplicate();
    }

    @Override
    public ChainContext duplicateChainContext()
    {
        return duplicate();
    }

    @Override
    public ChainContextSlotIdSet getChainContextSlotIds()
    {
        return getSlotIds();
    }

    /**
     * clone returns a CopyFactory copy through duplicate rather than a field-by-field Object.clone
     * copy.
     */
    @Override
    public Object clone()
    {
        return duplicate();
    }
}
