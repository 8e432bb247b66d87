package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A part of a clip (its start, end or loop), created by {@link ClipPartType}. */
public class ClipPart extends ChainContext implements MonitorPart
{
}
