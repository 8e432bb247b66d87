/*
 * Checks that the sidechain routing preset gets, sets and observes a routing state's properties by
 * numeric id, and that each set is one undo step in the document. It also checks that an id or
 * value kind the preset does not serve is rejected with IllegalArgumentException. The document,
 * the listener and the heard list come from ChangeJobs, and each heard entry is an array holding
 * the new value and then the old one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SidechainRoutingPresetTest extends ChangeJobs
{
	private SidechainRoutingState state;

	@BeforeEach
	void createState()
	{
		state = (SidechainRoutingState) SidechainRoutingPreset.INSTANCE.createInstance(document);
	}

	@Test
	void trackUuidIsReadWrittenObservedAndUndoneById()
	{
		UUID track = UUID.randomUUID();
		// Id 4339 is the track UUID, and the listener is added before the set so that the set is
		// heard.
		SidechainRoutingPreset.INSTANCE.addListener(state, 4339, listener);

		SidechainRoutingPreset.INSTANCE.setValue(state, 4339, track);

		assertEquals(track, SidechainRoutingPreset.INSTANCE.getValue(state, 4339));
		assertEquals(1, heard.size());
		assertArrayEquals(new Object[] { track, null }, heard.get(0));
		assertTrue(document.canUndo());
		document.undo();
		assertNull(state.getTrackUuid());
		// Undo is heard as well, with the pair reversed: the new value is null and the old one is
		// the track.
		assertArrayEquals(new Object[] { null, track }, heard.get(1));

		SidechainRoutingPreset.INSTANCE.removeListener(state, 4339, listener);
		document.redo();
		assertEquals(track, state.getTrackUuid());
		// There are still two entries, because the listener was removed before the redo.
		assertEquals(2, heard.size());
	}

	@Test
	void pathIsReadWrittenObservedAndUndoneById()
	{
		SidechainRoutingPreset.INSTANCE.addListener(state, 4340, listener);

		SidechainRoutingPreset.INSTANCE.setValue(state, 4340, "../Bass");

		assertEquals("../Bass", SidechainRoutingPreset.INSTANCE.getValue(state, 4340));
		assertArrayEquals(new Object[] { "../Bass", null }, heard.get(0));
		document.undo();
		assertNull(state.getPath());
		document.redo();
		assertEquals("../Bass", state.getPath());
		// The three entries are the set, the undo and the redo.
		assertEquals(3, heard.size());
	}

	@Test
	void nameIsReadWrittenAndObservedButNotAppliedByTheFile()
	{
		SidechainRoutingPreset.INSTANCE.addStringListener(state, 697, listener);

		SidechainRoutingPreset.INSTANCE.setStringValue(state, 697, "Kick");

		assertEquals("Kick", SidechainRoutingPreset.INSTANCE.getStringValue(state, 697));
		assertArrayEquals(new Object[] { "Kick", null }, heard.get(0));
		document.undo();
		assertNull(state.getName());
		// Id 697 can be set and observed as a string, yet applyStringValue refuses it.
		assertThrows(IllegalArgumentException.class,
			() -> SidechainRoutingPreset.INSTANCE.applyStringValue(state, 697, "Snare"));
	}

	@Test
	void unknownIdGoesToTheSuperclass()
	{
		// 4341 is served by no accessor, while 4339 and 4340 fail here only because each is asked
		// for through the accessor of another value kind.
		assertThrows(IllegalArgumentException.class, () -> SidechainRoutingPreset.INSTANCE.getValue(state, 4341));
		assertThrows(IllegalArgumentException.class,
			() -> SidechainRoutingPreset.INSTANCE.getStringValue(state, 4339));
		assertThrows(IllegalArgumentException.class,
			() -> SidechainRoutingPreset.INSTANCE.setUuidValue(state, 4340, UUID.randomUUID()));
	}
}
