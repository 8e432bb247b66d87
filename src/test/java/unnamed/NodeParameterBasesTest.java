/*
 * Tests three node bases the same way: each anonymous subclass adds the old value to the inherited
 * hooked list from its change hook and hands the inherited job helper the property, a new value, a
 * flag and the release or dispose action. A last test checks that enum properties fire ColorEvent
 * objects naming their property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ColorEvent;

/** The node bases: AbstractParameter2, AbstractParameter3 and AbstractParameter4. */
class NodeParameterBasesTest extends ParameterJobs
{
	@Test
	void aNodesValueIsHeardHookedRecordedUndoneAndRedone()
	{
		Snapshot3 node = new Snapshot3()
		{
			@Override
			protected void onValueChanged(double old)
			{
				hooked.add(old);
			}
		};
		job(node, ChangeType.INSTANCE.valueProperty(), 0.5, true, node::release);
	}

	@Test
	void aModulatableSpeedIsHeardHookedRecordedUndoneAndRedone()
	{
		Core parameter = new Core()
		{
			@Override
			protected void onSpeedChanged(double old)
			{
				hooked.add(old);
			}
		};
		job(parameter, ParamKind2.INSTANCE.speedKind(), 2.0, true, parameter::dispose);
	}

	@Test
	void aCurvesWidthIsHeardHookedRecordedUndoneAndRedone()
	{
		ParameterView4 parameter = new ParameterView4()
		{
			@Override
			protected void onWidthChanged(double old)
			{
				hooked.add(old);
			}
		};
		job(parameter, ParameterInfo4.INSTANCE.widthProperty(), 1.5, true, parameter::dispose);
	}

	@Test
	void theAlignmentAndTheOtherEnumPropertiesFireTheObjectEvent()
	{
		Snapshot3 node = create(ChangeType.INSTANCE.alignmentProperty());
		node.addAlignmentListener(listener);
		node.setAlignment(Alignment2.TOP);
		ParameterView4 curve = create(ParameterInfo4.INSTANCE.curveProperty());
		curve.addCurveListener(listener);
		curve.setCurve(CurveType.DECIBEL);

		// Each heard entry is an argument array whose first element is the event; entry 0 comes
		// from setAlignment and entry 1 from setCurve, in firing order.
		assertEquals(ChangeType.INSTANCE.alignmentProperty(), ((ColorEvent) heard.get(0)[0]).getProperty());
		assertEquals(ParameterInfo4.INSTANCE.curveProperty(), ((ColorEvent) heard.get(1)[0]).getProperty());
	}
}
