/*
 * Each test subclasses a widget state to record the old value in hooked when one property changes,
 * and passes the state, that property's definition, a new value, false and its dispose action to
 * the inherited job. The test names say the change is heard and hooked but not recorded.
 */
package unnamed;

import org.junit.jupiter.api.Test;

/** The widget state bases, which record no changes: AbstractParameter7, 8 and 10. */
class WidgetStateParameterBasesTest extends ParameterJobs
{
	@Test
	void aDisplayStatesOrderIsHeardAndHookedButNotRecorded()
	{
		ParameterSnapshot8 state = new ParameterSnapshot8()
		{
			@Override
			protected void onOrderChanged(int old)
			{
				hooked.add(old);
			}
		};
		// The order is set to 5 through the index spec of ParameterContext8.
		job(state, ParameterContext8.INSTANCE.indexSpec(), 5, false, state::dispose);
	}

	@Test
	void aVoiceStatesAttackIsHeardAndHookedButNotRecorded()
	{
		ParameterPeer state = new ParameterPeer()
		{
			@Override
			protected void onAttackChanged(int old)
			{
				hooked.add(old);
			}
		};
		// The attack definition of ParameterType2 sets the attack to 20.
		job(state, ParameterType2.INSTANCE.getAttackDefinition(), 20, false, state::dispose);
	}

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
