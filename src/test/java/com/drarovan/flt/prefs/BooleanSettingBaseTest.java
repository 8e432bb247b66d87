/*
 * Exercises the boolean settings of a prefs node in the running application's document. Each
 * setter records an undoable change, notifies listeners registered by field id or per property,
 * and calls an overridable hook. Before every test a new Application is started and its document
 * taken, so each node created or attached in that test records into that one undo stack and event
 * record. Recorder and HookedNode capture exactly what listeners and hooks receive, so the tests
 * can compare it value by value.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.BooleanEvent;

import unnamed.StateChangeEvent;
import unnamed.ValueListener;

class BooleanSettingBaseTest
{
	/**
	 * Taken from the application started before each test; every node in a test records into it.
	 */
	private Document	document;

	/** Keeps what it hears: each change as (property, new, old), each event as itself. */
	static class Recorder implements ValueListener
	{
		final List<Object[]>	changes	= new ArrayList<> ();
		final List<Object>		events	= new ArrayList<> ();

		@Override
		public void eventOccurred (Object event)
		{
			events.add (event);
		}

		@Override
		public void valueChanged (Object property, Object newValue, Object oldValue)
		{
			changes.add (new Object[] { property, newValue, oldValue });
		}
	}

	/** Counts the hook calls and what the hook saw. */
	static class HookedNode extends PrefsNode
	{
		final List<String>	hooks	= new ArrayList<> ();

		@Override
		protected void onActiveChanged (boolean oldActive)
		{
			// Reads the field rather than a getter to show the new value is already stored when
			// the hook runs, so a false-to-true change yields "active false -> true".
			hooks.add ("active " + oldActive + " -> " + active);
		}

		@Override
		protected void onVisibleChanged (boolean oldVisible)
		{
			hooks.add ("visible");
		}

		@Override
		protected void onExpandedChanged (boolean oldExpanded)
		{
			hooks.add ("expanded");
		}
	}

	@BeforeEach
	void startApplication ()
	{
		// The document is looked up through Application.getInstance, so the application must be
		// started first.
		new Application ().start ();
		document = Application.getInstance ().getDocumentManager ().getDocument ();
	}

	@Test
	void settingAFlagIsRecordedNotifiedAndUndoneUntilDisposed ()
	{
		PrefsNode node = (PrefsNode) PrefsNodeType.INSTANCE.createInstance (document);
		Recorder listener = new Recorder ();
		// Registering through the type by field id, before any change, lets the listener hear the
		// set, the undo and the redo.
		PrefsNodeType.INSTANCE.addListener (node, PrefsNodeType.INSTANCE.getActiveField ().getId (), listener);

		node.setActive (true);
		assertEquals (1, listener.changes.size ());
		// The property passed is a BooleanEvent for the node and the active field, matched by
		// equality and not identity; the values come new first, then old.
		assertArrayEquals (new Object[] { new BooleanEvent (node, PrefsNodeType.INSTANCE.getActiveField ()), true, false },
			listener.changes.get (0));
		assertTrue (document.canUndo ());

		document.undo ();
		assertFalse (node.isActive ());
		// Undo notifies too, with the values swapped: false as new, true as old.
		assertArrayEquals (new Object[] { node.getActiveEvent (), false, true }, listener.changes.get (1));
		document.redo ();
		assertTrue (node.isActive ());

		// Dispose drops the listener, so the count stays at the three entries from set, undo and
		// redo.
		node.dispose ();
		node.setActive (false);
		assertEquals (3, listener.changes.size ());
	}

	@Test
	void theHookSeesTheNewValueInTheFieldAndTheOldAsItsArgument ()
	{
		HookedNode node = new HookedNode ();
		node.attach (PrefsNodeType.INSTANCE, document);

		node.setActive (true);
		assertEquals (List.of ("active false -> true"), node.hooks);
	}

	@Test
	void settingAnEqualValueRecordsNothingAndFiresNothing ()
	{
		HookedNode node = new HookedNode ();
		node.attach (PrefsNodeType.INSTANCE, document);
		Recorder listener = new Recorder ();
		node.addActiveListener (listener);
		node.addVisibleListener (listener);
		node.addExpandedListener (listener);

		// Each value equals what the node already holds (active and visible false, expanded true),
		// so nothing reaches the undo stack, the listeners or the hooks.
		node.setActive (false);
		node.setVisible (false);
		node.setExpanded (true);

		assertFalse (document.canUndo ());
		assertTrue (listener.changes.isEmpty ());
		assertTrue (node.hooks.isEmpty ());
	}

	@Test
	void fireStateChangedReachesEventListenersAndTheDocumentsEventRecord ()
	{
		PrefsNode node = (PrefsNode) PrefsNodeType.INSTANCE.createInstance (document);
		Recorder listener = new Recorder ();
		node.addEventListener (listener);

		// Unlike the setters, this goes to eventOccurred with a StateChangeEvent whose source is
		// the node, and the document keeps that same event in its own list.
		node.fireStateChanged ();

		assertEquals (1, listener.events.size ());
		StateChangeEvent event = (StateChangeEvent) listener.events.get (0);
		assertSame (node, event.getSource ());
		assertEquals (List.of (event), document.getEvents ());
	}
}
