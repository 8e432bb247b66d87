/*
 * Builds a boolean parameter through the create factory, which initializes owner, index,
 * descriptor and starting active flag, then finishes creation and, when assertions are on, checks
 * the result's core object.
 */
package unnamed;

import com.drarovan.flt.prefs.DebugCheck;

public class BooleanParameter
	extends ValueParameter implements BooleanSource
{
	
	public static BooleanParameter create(ChannelContext owner, int index, ParameterDescriptor descriptor, boolean value) {
		BooleanParameter result = new BooleanParameter();
		result.initialize(owner, index, descriptor, value);
		result.finishCreate();
		if (!assertionsDisabled && !DebugCheck.check(result.getCoreObject()))
			throw new AssertionError();
		return result;
	}
	
	protected BooleanParameter() {
	}
	
	protected final void initialize(ChannelContext owner, int index, ParameterDescriptor descriptor, boolean value) {
		super.initialize(owner, index, descriptor);
		setActive(value);
	}
	
	/**
	 * Read once at class load. When it is true, the core-object check in create is skipped.
	 */
	static final boolean assertionsDisabled =
		!BooleanParameter.class.desiredAssertionStatus();
}
