package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline element's descriptor, as the element hands it out as its settings.
 */
public interface TimelineSettings
{
}
