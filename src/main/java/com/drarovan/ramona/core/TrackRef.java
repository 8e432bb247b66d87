package com.drarovan.ramona.core;

/**
 * A reference to a track, as a processor control hands it out.
 */
public interface TrackRef
{
}
