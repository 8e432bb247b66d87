/*
 * Checks the device slots' primary list and enabled flag. Inserting and removing by index tells
 * child observers the index and count and sets or clears the child's parent, and undo and redo
 * step through these one operation at a time. Setting enabled calls the hook and tells a listener,
 * can be undone and redone, and is no longer reported after dispose.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChainContext;
import unnamed.AppDocument;
import unnamed.ChildListener;
import unnamed.Listener;

class AbstractDeviceSlotsTest extends AppDocument {

	/** A child for the primary list. */
	static class Child extends ChainContext implements PrimaryChild {
	}

	@Test
	void insertAndRemoveByIndexAreObservedAndUndone() {
		SecondaryAccess slots = (SecondaryAccess) SlotsContext.INSTANCE.createInstance(document);
		List<String> heard = new ArrayList<>();
		slots.addPrimaryObserver(new ChildListener() {
			public void childrenInserted(Object property, int index, int count) {
				heard.add("inserted " + index + " " + count);
			}

			public void childrenRemoved(Object property, int index, int count) {
				heard.add("removed " + index + " " + count);
			}
		});
		Child a = new Child();
		Child b = new Child();

		// Inserting b at 0 pushes a to index 1, so a is removed at index 1, and the observer hears
		// two insertions at 0 and one removal at 1.
		slots.insertPrimaryAt(a, 0);
		slots.insertPrimaryAt(b, 0);
		slots.removePrimary(a, 1, false);

		assertEquals(List.of("inserted 0 1", "inserted 0 1", "removed 1 1"), heard);
		assertEquals(List.of(b), slots.getPrimaryList());
		assertSame(slots, b.getParent());
		assertNull(a.getParent());
		assertTrue(document.canUndo());

		// Undo goes back one operation at a time: first the removal, which gives [b, a] again,
		// then b's insertion, which leaves [a].
		document.undo();
		assertEquals(List.of(b, a), slots.getPrimaryList());
		assertSame(slots, a.getParent());
		document.undo();
		assertEquals(List.of(a), slots.getPrimaryList());
		assertNull(b.getParent());
		// Two redos replay b's insertion and a's removal, which ends at [b] again.
		document.redo();
		document.redo();
		assertEquals(List.of(b), slots.getPrimaryList());
		assertNull(a.getParent());
	}

	@Test
	void enabledIsHeardRecordedUndoneAndRedone() {
		List<Boolean> hookSaw = new ArrayList<>();
		SecondaryAccess slots = new SecondaryAccess() {
			@Override
			protected void onEnabledChanged(boolean b) {
				// The hook is given the old value, false, while isEnabled already returns true.
				hookSaw.add(b);
				hookSaw.add(isEnabled());
			}
		};
		slots.attach(SlotsContext.INSTANCE, document);
		List<Object[]> heard = new ArrayList<>();
		slots.addEnabledListener(new Listener() {
			public void eventOccurred(Object event) {
			}

			public void valueChanged(Object property, Object newValue, Object oldValue) {
				heard.add(new Object[] {newValue, oldValue});
			}
		});

		slots.setEnabled(true);

		assertEquals(List.of(false, true), hookSaw);
		assertEquals(1, heard.size());
		assertArrayEquals(new Object[] {true, false}, heard.get(0));
		assertTrue(document.canUndo());

		document.undo();
		assertFalse(slots.isEnabled());
		document.redo();
		assertTrue(slots.isEnabled());

		// After dispose the flag still changes, but the change reaches no listener.
		slots.dispose();
		heard.clear();
		slots.setEnabled(false);
		assertTrue(heard.isEmpty());
	}
}
