/*
 * Device with one input port, two seconds-valued number parameters named "Repeat time" and "Total
 * time", and one output port. Instances come from create(), which runs the device setup and then
 * onInit.
 */
package unnamed;

public class EventRepeater extends EventDevice implements NoteEffect
{
	protected EventRepeater()
	{

	}
	
	/**
	 * The protected constructor leaves the object unset; create runs initDevice, then onInit, and
	 * checks consistency under assertions.
	 */
	public static EventRepeater create()
	{

		final EventRepeater doc = new EventRepeater();
		doc.initDevice();
		doc.onInit();

		assert Checks.check(doc.isConsistent());

		return doc;
	}

	protected final void initDevice()
	{
		super.setUpDevice();
		initParameters();
	}

	@Override
	public void onInit()
	{
		super.onInit();
		setName("Event Repeater");
	}
	
	@Override
	protected void defineSlots()
	{
		addSlot(PortFactory.createInput());

		// Both parameters span 0.0 to 1.0 seconds on linear scales and differ only in their name
		// and third argument.
		addSlot(
			NumberParameter.create
			(
				"Repeat time",
				ParameterSnapshot2.of(0.0, 1.0, 0.005, ScaleType.LINEAR, ScaleType.LINEAR, ValueUnit.SECONDS)
			)
		);
		addSlot(
			NumberParameter.create
			(
				"Total time",
				ParameterSnapshot2.of(0.0, 1.0, 0.05, ScaleType.LINEAR, ScaleType.LINEAR, ValueUnit.SECONDS)
			)
		);
		addOutputSlot(PortFactory.createOutput());
	}
}
