/*
 * Each test builds an anonymous parameter whose change hook adds the old value to the inherited
 * hooked list. It then hands the parameter, the key it changes, a new value, a flag and a cleanup
 * action to the inherited job helper. The flag is true for the snapshot and Parameter14 cases and
 * false for the title case.
 */
package unnamed;

import org.junit.jupiter.api.Test;

/** The bases right on the model base: AbstractParameter6, 11 (records nothing) and 14. */
class DirectParameterBasesTest extends ParameterJobs
{
	@Test
	void aRangedParametersValueIsHeardHookedRecordedUndoneAndRedone()
	{
		SnapshotParameter parameter = new SnapshotParameter()
		{
			@Override
			protected void onValueChanged(double old)
			{
				hooked.add(old);
			}
		};
		// The id is read before job runs because the cleanup lambda needs it to take the inherited
		// listener off the descriptor before the parameter is destroyed.
		int id = Descriptor6.INSTANCE.valueId().getId();
		job(parameter, Descriptor6.INSTANCE.valueId(), 0.5, true, () -> {
			Descriptor6.INSTANCE.removeListener(parameter, id, listener);
			parameter.destroy();
		});
	}

	@Test
	void aParameterHostsTitleIsHeardAndHookedButNotRecorded()
	{
		ParameterCopy parameter = new ParameterCopy()
		{
			@Override
			protected void onTitleChanged(String old)
			{
				hooked.add(old);
			}
		};
		job(parameter, ServiceHub.INSTANCE.titleField(), "Cutoff", false, parameter::dispose);
	}

	@Test
	void aDocumentObjectsFlagIsHeardHookedRecordedUndoneAndRedone()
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
