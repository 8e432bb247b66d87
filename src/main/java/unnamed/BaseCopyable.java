/*
 * Provides default implementations for a large set of slot and view accessors by routing each one
 * to one of two sources: a fresh copy built by CopyFactory from this object, or the shared
 * BlankNode.INSTANCE. Subclasses inherit these defaults unless they override them, and clone()
 * also goes through copy(). Because copy() casts this to CopyableNode, a concrete subclass must
 * also be a CopyableNode.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BaseCopyable extends ItemBase implements Duplicable
{
    protected BaseCopyable() {
    }
    
    /**
     * Final and empty, so subclasses cannot hook initialization here.
     */
    protected final void onInit() {
    }
    
    /**
     * Each call builds a new copy, and the cast throws ClassCastException if the runtime object is
     * not a CopyableNode.
     */
    public CopyableNode copy() {
        return new CopyFactory().copy((CopyableNode)this);
    }
    
    /**
     * Returns the same shared instance on every call, not a new object.
     */
    public BlankNode getBlank() {
        return BlankNode.INSTANCE;
    }
    
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }
    
    @Override
    public ContextRef getSlotFactoryView() {
        return this.getBlank();
    }
    
    @Override
    public ChainCopyBase createMruCopy() {
        return this.copy();
    }
    
    @Override
    public ItemView nonerySlotRef() {
        return this.getBlank();
    }
    
    @Override
    public ItemBase getItems() {
        return this.copy();
    }
    
    @Override
    public HeaderView getLastSlot() {
        return this.getBlank();
    }
    
    @Override
    public HeaderRef createHeaderCopy() {
        return this.copy();
    }
    
    @Override
    public FrameView getFrameView() {
        return this.getBlank();
    }
    
    @Override
    public FooterRef createFooterCopy() {
        return this.copy();
    }
    
    @Override
    public BaseCellWidgetSpec quinarySlotRef() {
        return this.getBlank();
    }
    
    @Override
    public BaseObject5 getSenarySlot() {
        return this.copy();
    }
    
    @Override
    public AbstractDeviceWidget senarySlotRef() {
        return this.getBlank();
    }
    
    @Override
    public CellStateBase getSeptenarySlot() {
        return this.copy();
    }
    
    @Override
    public ClipController septenarySlotRef() {
        return this.getBlank();
    }
    
    @Override
    public BaseObject7 getOctonarySlot() {
        return this.copy();
    }
    
    @Override
    public ChainContext createMruView() {
        return this.copy();
    }
    
    @Override
    public Bindable2 getSlotFactoryCopy() {
        return this.getBlank();
    }
    
    /**
     * Returns a CopyFactory copy rather than calling Object.clone, so Cloneable plays no part
     * here.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
