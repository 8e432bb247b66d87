/*
 * Tests two parameter bases through anonymous subclasses whose change hooks add the old value to
 * the inherited hooked list, passing each property, a new value, a flag and the disposal action to
 * the inherited job helper.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The node and item bases: AbstractParameter5 and AbstractParameter12. */
class NodeItemParameterBasesTest extends ParameterJobs
{
	@Test
	void aModelsAmountIsHeardHookedRecordedUndoneAndRedone()
	{
		ParameterCopy5 parameter = new ParameterCopy5()
		{
			@Override
			protected void onAmountChanged(double old)
			{
				hooked.add(old);
			}
		};
		job(parameter, ParameterDescriptor5.INSTANCE.amountField(), 0.8, true, parameter::dispose);
	}

	@Test
	void aVoiceFlagIsHeardHookedRecordedUndoneAndRedone()
	{
		Snapshot12 voice = new Snapshot12()
		{
			@Override
			protected void onMutedChanged(boolean old)
			{
				hooked.add(old);
			}
		};
		job(voice, Context12.DEFAULT.mutedProperty(), true, true, voice::dispose);
	}

	@Test
	void anEnumChangeRunsInOneTransactionThatOneUndoTakesBack()
	{
		Snapshot12 voice = new Snapshot12()
		{
			@Override
			protected void onPolarityChanged(Polarity old)
			{
				// Setting muted inside the polarity hook nests a second change in the polarity
				// change; one undo must take back both and leave nothing more to undo.
				setMuted(getPolarity() == Polarity.INVERTED);
			}
		};
		voice.attach(Context12.DEFAULT, document);
		voice.setPolarity(Polarity.INVERTED);
		assertTrue(voice.isMuted());

		document.undo();
		assertEquals(Polarity.NORMAL, voice.getPolarity());
		assertFalse(voice.isMuted());
		assertFalse(document.canUndo());
		// After that undo, applyPolarity is expected to throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> voice.applyPolarity(Polarity.INVERTED));
	}
}
