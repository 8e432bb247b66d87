/*
 * Base device node that ties an optional DeviceOwner to the init and dispose lifecycle, lazily
 * caches an expression context, and answers many typed view getters. Owner hooks depend on order:
 * setOwner must come before onInit for onOwnerAttached to fire, and onDispose fires
 * onOwnerDetached and then drops the owner. The descriptor-typed getters all return
 * getDescriptor(), which by default is the shared DeviceDescriptor.INSTANCE. The copy-typed
 * getters and clone each build a new copy through asWrapper.
 */
package unnamed;

import com.drarovan.ramona.core.BindingBase;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.OrderParameter;
import com.drarovan.ramona.expression.eval.ExpressionContext;

abstract public class AbstractDeviceNode extends HeaderRef implements ExpressionSource
{
	protected AbstractDeviceNode()
	{
	}
	
	/**
	 * Sets the owner.
	 */
	protected final void setOwner(DeviceOwner owner)
	{
		// A null argument is ignored, so this method cannot clear an existing owner; only
		// onDispose does.
		if (owner != null)
		{
			this.owner = owner;
		}
	}
	
	@Override
	public void onInit()
	{
		// The superclass finishes its own init before the subclass hook sees the owner.
		super.onInit();
		if (owner != null)
			onOwnerAttached(owner);
	}
	
	@Override
	public void onDispose()
	{
		// Under assertions, disposal requires that the node is no longer live.
		assert Invariants.check(! isLive());
		if (owner != null)
		{
			onOwnerDetached(owner);
			owner = null;
		}
		super.onDispose();
	}
	
	/**
	 * Creates a copy of this node.
	 */
	public DeviceWidget asWrapper()
	{
		// This must be a DeviceWidget, or the cast throws ClassCastException.
		return new CopyFactory().copy((DeviceWidget) this);
	}

	public DeviceDescriptor getDescriptor()
	{
		return DeviceDescriptor.INSTANCE;
	}
	
	@Override
	public BindingBase getBinding()
	{
		// Each call builds a new BindingSpec, and under assertions it requires the node to be
		// registered.
		return createSocket();
	}

	
	protected void onOwnerAttached(final DeviceOwner owner)
	{
		assert owner != null;
	}

	protected void onOwnerDetached(DeviceOwner owner)
	{
		assert owner != null;
	}

	public DeviceOwner getOwner()
	{
		return owner;
	}
	
	public BindingSpec createSocket()
	{
		// The binding kind comes from the descriptor, so a subclass that overrides getDescriptor
		// changes it here too.
		assert Invariants.check(isRegistered());
		return new BindingSpec(this, getDescriptor().getBindingKind());
	}
	
	public OrderParameter createRouter()
	{
		assert Invariants.check(isRegistered());
		return new OrderParameter(this, getDescriptor().getOrderKind());
	}
	
	@Override
	public boolean hasExpression()
	{
		return true;
	}
	
	@Override
	public ExpressionContext getExpression()
	{
		assert isInDocument();
		assert hasExpression();

		// The context is built once and reused until invalidateExpression sets the cache back to
		// null.
		if (cachedExpression == null)
		{
			cachedExpression = createExpressionContext();
		}
		return cachedExpression;
	}
	
	@Override
	protected void invalidateExpression()
	{
		assert hasExpression();
		super.invalidateExpression();
		// Dropping the cache makes the next getExpression call rebuild it through
		// createExpressionContext.
		cachedExpression = null;
	}
	
	@Override
	protected void fillExpressionContext(ExpressionContext ctxt)
	{
		super.fillExpressionContext(ctxt);
		// Each fill binds the name "device" to a newly created socket for this node.
		ctxt.bind("device", createSocket());
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
		// An owner is required only when needsOwner() is true.
		assert Invariants.check(!needsOwner() || getOwner() != null);
	}
	
	private ExpressionContext cachedExpression;
	protected DeviceOwner owner;

	@Override
	public ContextRef getContextRef()
	{
		return getDescriptor();
	}
	/**
	 * Each of these copy getters builds a separate copy, so two calls never return the same
	 * object.
	 */
	@Override
	public ChainCopyBase getCopyBase()
	{
		return asWrapper();
	}
	
	@Override
	public HeaderView getHeaderView()
	{
		return getDescriptor();
	}
	@Override
	public HeaderRef getHeaderRef()
	{
		return asWrapper();
	}

	@Override
	public FrameView getFrameView()
	{
		return getDescriptor();
	}
	@Override
	public FooterRef getFooterRef()
	{
		return asWrapper();
	}
	
	@Override
	public BaseCellWidgetSpec getCellWidgetSpec()
	{
		return getDescriptor();
	}
	@Override
	public BaseObject5 getBaseObject5()
	{
		return asWrapper();
	}
	
	@Override
	public CellWidgetKind getCellWidgetKind()
	{
		return getDescriptor();
	}
	@Override
	public CellStateBase getCellState()
	{
		return asWrapper();
	}
	
	@Override
	public ClipController getClipController()
	{
		return getDescriptor();
	}
	@Override
	public BaseObject7 getBaseObject7()
	{
		return asWrapper();
	}
	
	@Override
	public ChainContext getChainContext()
	{
		return asWrapper();
	}
	@Override
	public Bindable2 getBindableKind()
	{
		return getDescriptor();
	}

	@Override
	public Object clone()
	{
		// Returns a copy built by asWrapper rather than the result of Object.clone.
		return asWrapper();
	}
}
