/*
 * Checks an automatable parameter and the sub-parameter it owns, both built on the inherited
 * ParameterJobs helpers and document. Change hooks are checked through job. Other cases check that
 * the target accepts only null or a TargetObject, and that moving the child to a new owner updates
 * both owners' child lists in an order that listeners can observe. The last cases cover clamping
 * of the sub-parameter's numeric fields and initial attack and decay values that survive undo and
 * copying.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.Target;

/** The automatable parameter (AbstractParameter13) and the sub-parameters it owns (AbstractParameter15). */
class OwnedParameterBasesTest extends ParameterJobs
{
	@Test
	void anAutomatableValueIsHeardHookedRecordedUndoneAndRedone()
	{
		Copyable2 parameter = new Copyable2()
		{
			@Override
			protected void onBaseValueChanged(double old)
			{
				hooked.add(old);
			}
		};
		// The new base value is 0.75.
		job(parameter, ParameterType.INSTANCE.baseValueProperty(), 0.75, true, parameter::dispose);
	}

	@Test
	void aSubParametersLevelIsHeardHookedRecordedUndoneAndRedone()
	{
		ParameterCopy15 parameter = new ParameterCopy15()
		{
			@Override
			protected void onLevelChanged(int old)
			{
				hooked.add(old);
			}
		};
		// The new level is 64.
		job(parameter, ParameterKind.DEFAULT.levelProperty(), 64, true, parameter::dispose);
	}

	@Test
	void theTargetTakesNullOrATargetObjectAndNothingElse()
	{
		Copyable2 parameter = create(ParameterType.INSTANCE.targetProperty());
		TargetObject target = new TargetObject()
		{
		};
		parameter.setTarget(target);
		assertSame(target, parameter.getTarget());
		parameter.setTarget(null);
		assertNull(parameter.getTarget());
		// A Target that is not a TargetObject is rejected with an AssertionError, and the target
		// stays null.
		assertThrows(AssertionError.class, () -> parameter.setTarget(new Target()
		{
		}));
		assertNull(parameter.getTarget());
	}

	@Test
	void theNewOwnerRegistersTheChildAndTheOldIsRefreshedAfterTheListeners()
	{
		Copyable2 first = create(ParameterType.INSTANCE.targetProperty());
		Copyable2 second = create(ParameterType.INSTANCE.targetProperty());
		ParameterCopy15 child = create(ParameterKind.DEFAULT.ownerProperty());
		// Setting the owner adds the child to that owner's child list.
		child.setOwner(first);
		assertEquals(List.of(child), first.getChildren());

		List<Object> seen = new ArrayList<>();
		child.addOwnerListener(new ValueListener()
		{
			public void eventOccurred(Object event)
			{
			}

			@Override
			public void valueChanged(Object event, Object newValue, Object oldValue)
			{
				// Both lists are snapshotted inside the listener to show their state at
				// notification time.
				seen.add(List.copyOf(first.getChildren()));
				seen.add(List.copyOf(second.getChildren()));
			}
		});
		child.setOwner(second);
		// During notification the child is already in second's list and still in first's, so the
		// new owner registers it before listeners run and the old one is refreshed only
		// afterwards.
		assertEquals(List.of(List.of(child), List.of(child)), seen);
		assertEquals(List.of(), first.getChildren());
		assertEquals(List.of(child), second.getChildren());

		// Undo puts the child back under first and empties second's list.
		document.undo();
		assertSame(first, child.getOwner());
		assertEquals(List.of(child), first.getChildren());
		assertEquals(List.of(), second.getChildren());
	}

	@Test
	void byteFieldsClampTo0To127WithAttackAndDecayAtLeast1AndShortFieldsTo0To128()
	{
		ParameterCopy15 parameter = create(ParameterKind.DEFAULT.levelProperty());
		// Worked through: fine 200 becomes 127, coarse -5 becomes 0, attack 0 becomes 1, decay 300
		// becomes 127, delay 500 becomes 128 and loop -1 becomes 0.
		parameter.setFineValue(200);
		parameter.setCoarseValue(-5);
		parameter.setAttack(0);
		parameter.setDecay(300);
		parameter.setDelay(500);
		parameter.setLoop(-1);
		assertEquals(List.of(127, 0, 1, 127, 128, 0), List.of(parameter.getFineValue(), parameter.getCoarseValue(),
			parameter.getAttack(), parameter.getDecay(), parameter.getDelay(), parameter.getLoop()));
	}

	@Test
	void attackAndDecayStartInTheirRangeSoThatUndoAndCopiesKeepThem()
	{
		ParameterCopy15 parameter = create(ParameterKind.DEFAULT.attackProperty());
		List<Integer> initial = List.of(parameter.getAttack(), parameter.getDecay());
		// The duplicate is taken before the changes, so it must keep the starting values.
		ParameterCopy15 copy = parameter.duplicate();
		parameter.setAttack(50);
		parameter.setDecay(60);
		// Two undos revert both writes, which must land back on the starting values.
		document.undo();
		document.undo();
		assertEquals(initial, List.of(parameter.getAttack(), parameter.getDecay()));
		assertEquals(initial, List.of(copy.getAttack(), copy.getDecay()));
	}
}
