/*
 * Checks a domain parameter's plain decay setter and its bounded rate setter against the document
 * from ChangeJobs. Both setters record undoable changes and notify listeners with the new value
 * then the old one. The rate setter clamps first, and that clamped value is what it compares,
 * stores and records.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.ChangeJobs;

class ParameterBaseTest extends ChangeJobs {

	@Test
	void aChangeIsHookedHeardRecordedUndoneAndRedoneAndAfterDisposeNobodyHears() {
		final List<Double> hooked = new ArrayList<>();
		final DomainParameter parameter = new DomainParameter() {
			@Override
			protected void onDecayChanged(final double oldDecay) {
				hooked.add(oldDecay);
				// The hook gets the old value as its argument while getDecay already returns the
				// new one, which gives [7.0, 2.5].
				hooked.add(getDecay());
			}
		};
		parameter.attach(Domain.DEFAULT, document);
		parameter.addDecayListener(listener);

		parameter.setDecay(2.5);
		assertEquals(List.of(7.0, 2.5), hooked);
		assertEquals(1, heard.size());
		assertEquals(2.5, heard.get(0)[0]);
		assertEquals(7.0, heard.get(0)[1]);
		assertTrue(document.canUndo());

		document.undo();
		assertEquals(7.0, parameter.getDecay());
		document.redo();
		assertEquals(2.5, parameter.getDecay());

		heard.clear();
		parameter.dispose();
		parameter.setDecay(4.0);
		assertTrue(heard.isEmpty());
	}

	@Test
	void aBoundedSetterRecordsAndUndoesTheClampedValue() {
		final ParameterBase parameter = (ParameterBase) Domain.DEFAULT.createInstance(document);
		parameter.addRateListener(listener);

		parameter.setRate(20.0);
		// 20.0 is clamped to the upper bound 10.0, and listeners and the undo record see the
		// clamped value.
		assertEquals(10.0, parameter.getRate());
		assertEquals(10.0, heard.get(0)[0]);
		assertEquals(1.0, heard.get(0)[1]);
		// 30.0 clamps to the 10.0 already stored, so nothing more is recorded or heard.
		parameter.setRate(30.0);
		assertEquals(1, heard.size());

		document.undo();
		assertEquals(1.0, parameter.getRate());
		// Only the first rate change was recorded, so one undo empties the stack.
		assertFalse(document.canUndo());
		document.redo();
		assertEquals(10.0, parameter.getRate());

		heard.clear();
		parameter.setRate(0.0);
		// 0.0 clamps up to the lower bound 0.1; the undo below returns to 10.0, the value held
		// before it.
		assertEquals(0.1, parameter.getRate());
		assertEquals(0.1, heard.get(0)[0]);
		document.undo();
		assertEquals(10.0, parameter.getRate());
	}
}
