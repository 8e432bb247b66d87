package com.drarovan.flt.document.core.master.device;

import unnamed.TrackRef;

/**
 * The tracks a control has selected, as its track-selection setter takes them.
 */
public interface TrackSelection extends TrackRef
{
}
