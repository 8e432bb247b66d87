package unnamed;

import org.junit.jupiter.api.Test;

/** The widget state bases, which record no changes: AbstractParameter10. */
class WidgetStateParameterBasesTest extends ParameterJobs
{
	@Test
	void aListStatesDepthIsHeardAndHookedButNotRecorded()
	{
		ParameterSnapshot state = new ParameterSnapshot()
		{
			@Override
			protected void onDepthChanged(int old)
			{
				hooked.add(old);
			}
		};
		job(state, ParameterDescriptor2.INSTANCE.depthField(), 8, false, state::dispose);
	}
}
