package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Snapshot;

/**
 * The concrete holder of the sixteen settings; its copies serve as its snapshots.
 */
public class PropertyHolder extends AbstractPropertyHolder implements Snapshot
{
}
