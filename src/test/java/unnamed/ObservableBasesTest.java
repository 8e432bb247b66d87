/*
 * Checks how observable model objects react when one of their values changes. Most cases subclass
 * a concrete class anonymously, so that the old value passed to one change hook lands in the
 * inherited hooked list. They then hand the object, a property from that class's descriptor
 * singleton, a new value, a flag and a teardown action to the inherited job helper. Other cases
 * build instances through create, feed out-of-range values and assert the clamped result, or
 * follow parent links as child objects are attached, replaced, removed or copied. Undo and redo
 * always go through the inherited document.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DevicePropertyIds;
import com.drarovan.ramona.core.IndexParameter;

/** The model bases of part observables, each through its concrete class and descriptor. */
class ObservableBasesTest extends ParameterJobs
{
	@Test
	void anEnvelopesAttackIsHeardHookedRecordedUndoneAndRedone()
	{
		// The only override is the attack hook, so the hooked list can show which previous value
		// the envelope reported.
		ModulatorEnvelope envelope = new ModulatorEnvelope()
		{
			@Override
			protected void onAttackChanged(double old)
			{
				hooked.add(old);
			}
		};
		// The new attack value is 0.5, and the envelope's own dispose is passed as the action that
		// ends the job.
		job(envelope, ModulatorContext.INSTANCE.attackProperty(), 0.5, true, envelope::dispose);
	}

	@Test
	void anEnvelopeKeepsAttackAndDecayAtOrAboveZeroAndDensityAndRatioWithinOneToHundred()
	{
		ModulatorEnvelope envelope = create(ModulatorContext.INSTANCE.attackProperty());
		envelope.setAttack(-2);
		envelope.setDecay(-0.1);
		envelope.setDensity(0);
		envelope.setRatio(500);
		// Worked through: -2 and -0.1 both become 0.0, density 0 is raised to 1 and ratio 500 is
		// cut to 100. List equality compares the boxed values exactly, so the integer literals 1
		// and 100 only match if density and ratio are read back as integers, not doubles.
		assertEquals(List.of(0.0, 0.0, 1, 100), List.of(envelope.getAttack(), envelope.getDecay(), envelope.getDensity(), envelope.getRatio()));
		// Density -7 is raised to 1 like 0 was, while ratio 42 lies inside the range and is kept
		// as given.
		envelope.setDensity(-7);
		envelope.setRatio(42);
		assertEquals(List.of(1, 42), List.of(envelope.getDensity(), envelope.getRatio()));
	}

	@Test
	void anEnvelopesChildListInsertsAndRemovesWithTheIndex()
	{
		ModulatorContext type = ModulatorContext.INSTANCE;
		ModulatorEnvelope envelope = create(type.attackProperty());
		ModulatorEnvelope first = create(type.attackProperty());
		ModulatorEnvelope second = create(type.attackProperty());
		List<String> heard = new ArrayList<>();
		// Insertions are recorded as "+index" and removals as "-index", so the expected list
		// checks both the order of events and the positions they report.
		envelope.addChildListener(new ChildListener()
		{
			public void childrenInserted(Object property, int index, int count)
			{
				heard.add("+" + index);
			}

			public void childrenRemoved(Object property, int index, int count)
			{
				heard.add("-" + index);
			}
		});
		envelope.addChild(first);
		// Inserting at 0 puts second in front of first, so this event also reports "+0".
		envelope.insertChild(second, 0);
		assertEquals(List.of(second, first), envelope.getChildren());
		assertSame(envelope, first.getParent());
		assertEquals(1, envelope.indexOfChild(first));
		// The removal goes through the descriptor by property id and position 1, which after the
		// insert is first. It is expected to clear first's parent and to report "-1".
		type.removeChild(envelope, type.childrenProperty().getId(), 1);
		assertEquals(List.of(second), envelope.getChildren());
		assertNull(first.getParent());
		assertEquals(List.of("+0", "+0", "-1"), heard);
		// Undo brings first back at position 1, which shows that the descriptor-level removal was
		// recorded.
		document.undo();
		assertEquals(List.of(second, first), envelope.getChildren());
		// The state copy is a separate object that still counts the two children restored by undo.
		ModulatorEnvelope state = envelope.createState();
		assertNotSame(envelope, state);
		assertEquals(2, state.getChildCount());
		// Clearing detaches every child, so second, which was never removed by index, loses its
		// parent too.
		envelope.clearChildren();
		assertEquals(0, envelope.getChildCount());
		assertNull(second.getParent());
	}

	@Test
	void aValueParametersLevelIsHeardHookedRecordedUndoneAndRedone()
	{
		ParameterCore parameter = new ParameterCore()
		{
			@Override
			protected void onLevelChanged(double old)
			{
				hooked.add(old);
			}
		};
		// Hands over the level property from the value-parameter descriptor, with 0.75 as the new
		// level.
		job(parameter, ValueParameterContext.INSTANCE.getLevelKey(), 0.75, true, parameter::dispose);
	}

	@Test
	void aValueParameterClampsLevelAndPanAndRegistersInItsValueStoreOnCreation()
	{
		ValueParameterContext type = ValueParameterContext.INSTANCE;
		ParameterCore parameter = create(type.getLevelKey());
		// Straight after create, the parameter is already found in its own value store under the
		// descriptor's binding key.
		assertSame(parameter, parameter.getValueStore().get(type.getBindingKey()));
		// Worked through: level 1.5 becomes 1.0 and -3 becomes 0.0. Pan keeps -0.2 but 7 becomes
		// 1.0, so negative pans are allowed.
		parameter.setLevel(1.5);
		parameter.setPan(-0.2);
		assertEquals(List.of(1.0, -0.2), List.of(parameter.getLevel(), parameter.getPan()));
		parameter.setLevel(-3);
		parameter.setPan(7);
		assertEquals(List.of(0.0, 1.0), List.of(parameter.getLevel(), parameter.getPan()));
	}

	@Test
	void theKindOfAnActionItemAndTheModeOfASnapshotAreHeardHookedRecordedUndoneAndRedone()
	{
		ActionItem item = new ActionItem()
		{
			@Override
			protected void afterKindChanged(ModeType old)
			{
				hooked.add(old);
			}
		};
		// After job, the item holds ORANGE. toActionItem returns a different object that carries
		// that same kind.
		job(item, UnitType.DEFAULT.kindKey(), ModeType.ORANGE, true, item::dispose);
		assertNotSame(item, item.toActionItem());
		assertEquals(ModeType.ORANGE, item.toActionItem().getKind());

		// The snapshot job below writes to the same inherited hooked list, so the item's entries
		// are cleared first.
		hooked.clear();
		Snapshot2 snapshot = new Snapshot2()
		{
			@Override
			protected void onModeChanged(ModeType old)
			{
				hooked.add(old);
			}
		};
		job(snapshot, Context2.instance.modeProperty(), ModeType.WHITE, true, snapshot::dispose);
	}

	@Test
	void aSettingsPrimaryValueIsHeardHookedRecordedUndoneAndRedone()
	{
		CopyableSetting setting = new CopyableSetting()
		{
			@Override
			protected void onPrimaryChanged(SettingValue old)
			{
				hooked.add(old);
			}
		};
		// A primary value is set and its hook entry discarded, so job starts from SettingValue(1)
		// with an empty hooked list.
		setting.setPrimary(new SettingValue(1));
		hooked.clear();
		SettingValue value = new SettingValue(3);
		job(setting, SettingType.INSTANCE.primaryProperty(), value, true, setting::dispose);
		// The accessor returns the very instance that was set, not an equal copy.
		assertSame(value, setting.primaryValue());
		assertNotSame(setting, setting.createCopy());
	}

	@Test
	void namedSettingsTitleIsHeardHookedRecordedUndoneAndRedone()
	{
		SettingsObject settings = new SettingsObject()
		{
			@Override
			protected void onTitleChanged(String old)
			{
				hooked.add(old);
			}
		};
		job(settings, ContextBase.INSTANCE.getTitleKey(), "Lead", true, settings::dispose);
		// The name goes to the owner alongside the title that job left at "Lead", and both are
		// read back through getOwner.
		settings.setName("Pad");
		assertEquals(List.of("Pad", "Lead"), List.of(settings.getOwner().getName(), settings.getOwner().getTitle()));
	}

	@Test
	void anAttributesScopeIsToldToItsHostBeforeItIsStoredAndAnEqualScopeDoesNothing()
	{
		AttributeAdapter attribute = new AttributeAdapter()
		{
			@Override
			protected void onScopeChanged(Scope old)
			{
				hooked.add(old);
			}
		};
		// Attaches to the host and the document before any listener is registered or any scope is
		// set.
		attribute.attach(AttributeHost.INSTANCE, document);
		attribute.registerListener(listener);
		// Setting PARENT here is expected to produce no listener event, no hook call and no undo
		// step.
		attribute.setScope(Scope.PARENT);
		assertTrue(heard.isEmpty() && hooked.isEmpty());
		assertFalse(document.canUndo());
		attribute.unregisterListener(listener);
		// The property handed to job is whatever the host's getOwner returns, and SELF is the new
		// scope.
		job(attribute, AttributeHost.INSTANCE.getOwner(), Scope.SELF, true, attribute::dispose);
		// An adapter created afterwards reports SELF as its last range.
		assertEquals(Scope.SELF, attribute.createAdapter().getLastRange());
	}

	@Test
	void aSettableParametersColourIsHeardHookedRecordedUndoneAndRedone()
	{
		SettableCopy parameter = new SettableCopy()
		{
			@Override
			protected void onColorChanged(ModeType old)
			{
				hooked.add(old);
			}
		};
		job(parameter, ParameterKinds.INSTANCE.color(), ModeType.ORANGE, true, parameter::dispose);
		// The mutable view reports the colour that job left on the parameter.
		assertEquals(ModeType.ORANGE, parameter.asMutable().getColor());
	}

	@Test
	void aToggleIsHeardHookedRecordedUndoneAndRedone()
	{
		ToggleCopy toggles = new ToggleCopy()
		{
			@Override
			protected void onMutedChanged(boolean old)
			{
				hooked.add(old);
			}
		};
		job(toggles, ToggleKind.INSTANCE.mutedKey(), false, true, toggles::dispose);
		assertNotSame(toggles, toggles.copy());
	}

	@Test
	void aModulatorsGainIsHeardHookedRecordedUndoneAndRedone()
	{
		ModulatorCopy modulator = new ModulatorCopy()
		{
			@Override
			protected void onGainChanged(double old)
			{
				hooked.add(old);
			}
		};
		// Unlike its neighbours, this observable is torn down through release rather than dispose.
		job(modulator, ParamRegistry.INSTANCE.gainProperty(), 0.25, true, modulator::release);
		// A copy keeps the gain of 0.25 that job left.
		assertEquals(0.25, modulator.copy().getGain());
	}

	@Test
	void aModulatorsModeIsClampedToZeroToFour()
	{
		ModulatorCopy modulator = create(ParamRegistry.INSTANCE.modeProperty());
		// Worked through: 7 becomes 4, -2 becomes 0, and 3 lies inside and is kept.
		modulator.setMode(7);
		assertEquals(4, modulator.getMode());
		modulator.setMode(-2);
		assertEquals(0, modulator.getMode());
		modulator.setMode(3);
		assertEquals(3, modulator.getMode());
	}

	@Test
	void aFlagIsHeardAndHookedButNotRecorded()
	{
		ParameterCopy2 flags = new ParameterCopy2()
		{
			@Override
			protected void onBypassedChanged(boolean old)
			{
				hooked.add(old);
			}
		};
		// The fourth argument is false here, where every other job call in this class passes true.
		job(flags, FlagsDescriptor.INSTANCE.bypassedAttribute(), false, false, flags::dispose);
		assertNotSame(flags, flags.copy());
	}

	@Test
	void aBindingsWidthIsHeardHookedRecordedUndoneAndRedone()
	{
		MacroPart binding = new MacroPart()
		{
			@Override
			protected void onWidthChanged(int old)
			{
				hooked.add(old);
			}
		};
		job(binding, BindingContext.INSTANCE.widthField(), 12, true, binding::dispose);
	}

	@Test
	void aBindingAttachesItsNewStrongSourceAndReleasesTheOldOneAndOwnsItsAdapters()
	{
		MacroPart binding = create(BindingContext.INSTANCE.sourceField());
		ClipPart first = (ClipPart) ClipPartType.INSTANCE.createInstance(document);
		ClipPart second = (ClipPart) ClipPartType.INSTANCE.createInstance(document);
		// Attaching a source makes the binding its parent. Replacing it with second then reparents
		// second under the source field and clears first's parent.
		binding.setSource(first);
		assertSame(binding, first.getParent());
		binding.setSource(second);
		assertSame(binding, second.getParent());
		assertNull(first.getParent());
		assertSame(BindingContext.INSTANCE.sourceField(), second.getParentProperty());
		// The binding owns two distinct adapters, each parented to it.
		assertSame(binding, binding.getLeftAdapter().getParent());
		assertSame(binding, binding.getRightAdapter().getParent());
		assertNotSame(binding.getLeftAdapter(), binding.getRightAdapter());
	}

	@Test
	void aFreshBindingAndOneWithSourceAndTargetCopyIntoTheirDocument()
	{
		// Even a binding with no source or target copies into the same document.
		assertSame(document, ((MacroPart) create(BindingContext.INSTANCE.sourceField())).copy().getDocument());
		MacroPart binding = create(BindingContext.INSTANCE.sourceField());
		ClipPart source = (ClipPart) ClipPartType.INSTANCE.createInstance(document);
		Node2 target = (Node2) Node2.TYPE.createInstance(document);
		binding.setSource(source);
		binding.setTarget(target);
		// The copy shares the target by reference but gets its own source, parented to the copy.
		// The original keeps its source, its target and its parent link.
		MacroPart copy = binding.copy();
		assertSame(document, copy.getDocument());
		assertSame(target, copy.getTarget());
		assertNotSame(source, copy.getSource());
		assertSame(copy, ((ClipPart) copy.getSource()).getParent());
		assertSame(source, binding.getSource());
		assertSame(binding, source.getParent());
		assertSame(target, binding.getTarget());
	}

	@Test
	void aModulatedValueIsHeardHookedAndRecordedAsOneStepAndItsNameAndAreaReachTheConcreteClass()
	{
		ParameterRegistry type = ParameterRegistry.INSTANCE;
		ModulatedCopy parameter = new ModulatedCopy()
		{
			@Override
			protected void onValueChanged(int old)
			{
				hooked.add(old);
			}
		};
		// The descriptor is attached first, because listeners and writes below go through it by
		// property id.
		parameter.attach(type, document);
		// Each event is wrapped in a one-element array, the element type of the inherited heard
		// list.
		ChangeListener changes = event -> heard.add(new Object[] { event });
		type.addListener(parameter, type.valueField().getId(), changes);
		// Writing through the descriptor calls the hook with the old value 0.
		type.setValue(parameter, type.valueField().getId(), 5);
		assertEquals(5, parameter.getValue());
		assertEquals(List.of(0), hooked);
		// The event carries the value field as its property.
		assertSame(type.valueField(), ((IndexParameter) heard.get(0)[0]).getProperty());
		document.undo();
		assertEquals(0, parameter.getValue());
		document.redo();
		assertEquals(5, parameter.getValue());
		// One event each for the write, the undo and the redo, so undo and redo notify as well.
		assertEquals(3, heard.size());
		// After unbinding, the direct write to 9 adds no fourth event.
		parameter.unbindListeners();
		parameter.setValue(9);
		assertEquals(3, heard.size());
		// Name and area set on the anonymous subclass are read back unchanged from the concrete
		// class, the area as four ints.
		parameter.setName("Depth");
		parameter.setArea(1, 2, 30, 40);
		assertEquals("Depth", parameter.getName());
		assertArrayEquals(new int[] { 1, 2, 30, 40 }, parameter.getArea());
	}

	@Test
	void aDeviceTargetsDeviceIsHeardHookedRecordedAndAttachedWhileTheOldOneIsReleased()
	{
		DeviceProxy target = new DeviceProxy()
		{
			@Override
			protected void onDeviceReleased(Device old)
			{
				hooked.add(old);
			}
		};
		target.attach(DeviceTargetType.INSTANCE, document);
		Device first = (Device) DevicePropertyIds.INSTANCE.createInstance(document);
		Device second = (Device) DevicePropertyIds.INSTANCE.createInstance(document);
		// The first device is attached and its hook entry discarded, so job starts with first as
		// the held device.
		target.setDevice(first);
		assertSame(target, first.getParent());
		hooked.clear();
		// Replacing the device calls the release hook with the device being dropped. Second is
		// then reparented under the device parameter, and first is detached.
		job(target, DeviceTargetType.INSTANCE.getDeviceParameter(), second, true, target::dispose);
		assertSame(target, second.getParent());
		assertSame(DeviceTargetType.INSTANCE.getDeviceParameter(), second.getParentProperty());
		assertNull(first.getParent());
	}

	@Test
	void displaySettingsAccentColourIsHeardHookedRecordedUndoneAndRedoneAndTheirControllerIsTheirChild()
	{
		DisplayParameters display = new DisplayParameters()
		{
			@Override
			protected void onAccentColorChanged(Color old)
			{
				hooked.add(old);
			}
		};
		job(display, DisplayParametersContext.INSTANCE.accentColorField(), new Color(0.5f, 0.5f, 0.5f, 1f), true, display::dispose);
		// The controller is a child under the controller field, and a copy of the settings gets
		// its own controller.
		DisplayController controller = (DisplayController) display.getController();
		assertSame(display, controller.getParent());
		assertSame(DisplayParametersContext.INSTANCE.controllerField(), controller.getParentProperty());
		assertNotSame(controller, display.createCopy().getController());
	}
}
