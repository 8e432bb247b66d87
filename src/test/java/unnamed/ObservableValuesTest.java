/*
 * Checks value adapters and small parameter objects without a document. A KeyList stands in as an
 * indexed source whose observers hear each key entering or leaving. A boolean source property is
 * read as true while its key is in the list, and an integer view maps it to 0 or 1 and subscribes
 * to the source only while it has listeners. Further cases pin the crossfade parameter's range,
 * NaN handling in an unset double parameter, and boolean parameters tied to a channel and index.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The value adapters and the small parameters of part observables. */
class ObservableValuesTest
{
	/** A list of keys that tells its observers what comes in and goes out. */
	static class KeyList implements IndexedSource
	{
		/**
		 * Keys are kept in insertion order, and nothing stops the same key from being added twice.
		 */
		final List<Object> keys = new ArrayList<>();
		final List<SourceObserver> observers = new ArrayList<>();

		public int indexOf(Object key)
		{
			// Returns -1 for an absent key, as List.indexOf does.
			return keys.indexOf(key);
		}

		public boolean supportsObservers()
		{
			return true;
		}

		public void addObserver(SourceObserver observer)
		{
			observers.add(observer);
		}

		public void removeObserver(SourceObserver observer)
		{
			observers.remove(observer);
		}

		/**
		 * With in false, only the first occurrence of the key is removed.
		 */
		void set(Object key, boolean in)
		{
			if (in)
				keys.add(key);
			else
				keys.remove(key);
			// Observers are told after the list has changed, so one that reads indexOf during the
			// callback sees the new state.
			observers.forEach(o -> o.keyChanged(key, in));
		}
	}

	@Test
	void aBooleanSourceIsTrueWhileItsKeyIsInTheSourceAndItsIntegerViewReadsAndStoresIt()
	{
		KeyList source = new KeyList();
		BooleanSourceProperty property = new BooleanSourceProperty(source, "solo");
		BooleanIntegerProperty integer = new BooleanIntegerProperty(property);
		List<Object> heard = new ArrayList<>();
		ValueListener listener = new ValueListener()
		{
			public void eventOccurred(Object event)
			{
			}

			@Override
			public void valueChanged(Object event, Object newValue, Object oldValue)
			{
				heard.add(List.of(event, newValue, oldValue));
			}
		};
		assertFalse(property.getBoolValue());
		assertEquals(0, integer.getIntegerValue());
		// A different key entering the source leaves the property false.
		source.set("other", true);
		assertFalse(property.getBoolValue());

		// Adding a listener to the integer view registers exactly one observer on the source
		// underneath.
		integer.addListener(listener);
		assertEquals(1, source.observers.size());
		source.set("solo", true);
		assertTrue(property.getBoolValue());
		assertEquals(1, integer.getValue());
		// The event names the integer view as its source, with new value 1 and old value 0.
		assertEquals(List.of(List.of(integer, 1, 0)), heard);

		// Removing the last listener also removes the observer from the source.
		integer.removeListener(listener);
		assertTrue(source.observers.isEmpty());
		// No event arrives, yet the value still reads 0, so reads go to the source directly.
		source.set("solo", false);
		assertEquals(1, heard.size());
		assertEquals(0, integer.getIntegerValue());

		// The write has no effect because the view over the source reports itself not settable.
		integer.setIntegerValue(5);
		assertFalse(property.getBoolValue(), "the source view is read-only");
		assertFalse(integer.isSettable());
	}

	@Test
	void anIntegerViewStoresPositiveValuesAsTrue()
	{
		// A one-element array lets the anonymous state write the stored flag.
		boolean[] stored = new boolean[1];
		ViewState state = new ViewState()
		{
			public boolean getBoolValue()
			{
				return stored[0];
			}

			public void setBoolValue(boolean value)
			{
				stored[0] = value;
			}

			public boolean isSettable()
			{
				return true;
			}

			public boolean isObservable()
			{
				return false;
			}

			public void addListener(ValueListener listener)
			{
			}

			public void removeListener(ValueListener listener)
			{
			}

			public Object getValue()
			{
				return stored[0];
			}

			public void setValue(Object value)
			{
			}
		};
		BooleanIntegerProperty integer = new BooleanIntegerProperty(state);
		// Worked through: 3 is stored as true and reads back as 1, -0.5 as false and 0, and NaN,
		// which is not positive, as false.
		integer.setValue(3);
		assertEquals(1, integer.getIntegerValue());
		integer.setDoubleValue(-0.5);
		assertEquals(0, integer.getValue());
		integer.setFloatValue(Float.NaN);
		assertFalse(stored[0]);
		// The view's range is 0 to 1.
		assertEquals(List.of(0, 1), List.of(integer.getMinValue(), integer.getMaxValue()));
	}

	@Test
	void aCrossfadeRunsFromMinusOneToOneAroundZeroAsACentredPercentage()
	{
		CrossfadeParam crossfade = CrossfadeParam.create();
		ParameterSnapshot2 range = crossfade.getSnapshot();
		// The range runs from -1.0 to 1.0, centred on the default 0.0.
		assertEquals(List.of(-1.0, 1.0, 0.0), List.of(range.getMin(), range.getMax(), range.getDefault()));
		assertEquals(0.0, crossfade.getValue());
		assertEquals(0.0, crossfade.getDefaultValue());
		assertEquals(Unit.PERCENT, range.getUnit());
		assertEquals(Mode.CENTER, range.getMode());
		assertEquals(CurveType.LINEAR, range.getCurve());
		assertEquals("Crossfade", crossfade.getName());
		assertTrue(crossfade.getValidationState());
	}

	@Test
	void anUnsetDoubleHoldsNaNAndSettingNaNOverNaNChangesNothing()
	{
		UnsetDoubleParam param = UnsetDoubleParam.createDefault();
		assertTrue(Double.isNaN(param.getValue()));
		assertTrue(Double.isNaN(param.getDefaultValue()));
		List<Object> heard = new ArrayList<>();
		param.addListener(heard::add);
		// Setting NaN over NaN, for both the value and the default, produces no event, so NaN
		// counts as unchanged here.
		param.setValue(Double.NaN);
		param.setDefaultValue(Double.NaN);
		assertTrue(heard.isEmpty());
		param.setValue(0.25);
		param.setDefaultValue(0.5);
		assertEquals(List.of(0.25, 0.5), List.of(param.getValue(), param.getDefaultValue()));
		// One event for the value and one for the default.
		assertEquals(2, heard.size());
		// NaN can be set again after a real value.
		param.setValue(Double.NaN);
		assertTrue(Double.isNaN(param.getValue()));
	}

	@Test
	void aNewDefaultTellsTheListenersTheValueTheParameterHolds()
	{
		UnsetDoubleParam param = UnsetDoubleParam.createDefault();
		param.setValue(0.25);
		List<Object> heard = new ArrayList<>();
		param.addListener(new ValueListener()
		{
			public void eventOccurred(Object event)
			{
			}

			@Override
			public void valueChanged(Object event, Object newValue, Object oldValue)
			{
				heard.add(newValue);
			}
		});
		// The new default of 0.5 notifies listeners, but the new value they receive is 0.25, the
		// value the parameter holds.
		param.setDefaultValue(0.5);
		assertEquals(List.of(0.25), heard);
	}

	@Test
	void aBooleanParameterIsTheActiveFlagOfItsChannelAtItsIndex()
	{
		ChannelContext channel = new ChannelContext()
		{
		};
		ParameterDescriptor descriptor = new ParameterDescriptor("mute");
		// Index 3 with active true. The parameter exposes the channel, the index, the descriptor
		// and the descriptor's name.
		BooleanParameter parameter = BooleanParameter.create(channel, 3, descriptor, true);
		assertTrue(parameter.isActive());
		assertSame(channel, parameter.getCoreObject());
		assertEquals(3, parameter.getIndex());
		assertSame(descriptor, parameter.getDescriptor());
		assertEquals("mute", parameter.getName());
		// The same channel and descriptor with false give an inactive parameter.
		assertFalse(BooleanParameter.create(channel, 0, descriptor, false).isActive());
	}
}
