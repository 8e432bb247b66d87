package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A part a model object holds by reference (a clip's start, end and loop); created by {@link MonitorPartType}. */
public class MonitorPart extends ChainContext implements Settable
{
}
