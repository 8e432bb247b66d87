package unnamed;

import org.junit.jupiter.api.Test;

class AbstractParameter14Test extends ParameterJobs
{
	@Test
	void settingIsHeardHookedRecordedUndoneAndRedone()
	{
		Parameter14 parameter = new Parameter14()
		{
			@Override
			protected void onMutedChanged(boolean old)
			{
				hooked.add(old);
			}
		};
		job(parameter, UndoKey.INSTANCE.mutedKey(), true, true, parameter::dispose);
	}
}
