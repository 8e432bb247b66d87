/*
 * The node, content, mode and clone accessors return the result of CopyFactory.copy on this
 * object, using a new CopyFactory each call, and the layout, track-format and mode-info accessors
 * return getDefaultKind, which is DEFAULT unless overridden.
 */
package unnamed;

import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.Node;

public abstract class AbstractContentNode extends AbstractContent implements ContentProvider {
	
	protected AbstractContentNode() {
	}

	protected final void init() {
	}

	/**
	 * The cast requires the concrete subclass to be a ContentNode, otherwise it throws
	 * ClassCastException.
	 */
	public ContentNode getContentNode() { return new CopyFactory().copy((ContentNode)  this);
	}
	
	public DefaultKind getDefaultKind() {
		return DefaultKind.DEFAULT;
	}
	
	@Override
	public ContextRef getDefaultLayout() {
		return getDefaultKind();
	}
	
	@Override
	public Node getNode() {
		return getContentNode();
	}
	
	@Override
	public TrackFormat getTrackFormat() {
		return getDefaultKind();
	}
	
	@Override
	public AbstractContent getContent() {
		return getContentNode();
	}
	
	@Override
	public Model getMode() {
		return getContentNode();
	}
	
	@Override
	public Bindable2 getModeInfo() {
		return getDefaultKind();
	}
	
	@Override
	public Object clone() {
		return getContentNode();
	}
}
