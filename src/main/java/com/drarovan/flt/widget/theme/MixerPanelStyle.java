package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChainContext;

import unnamed.MixerPanelStyleView;

/**
 * The mixer panel style of the widget theme, as {@link MixerPanelStyleType} creates it.
 */
public class MixerPanelStyle extends ChainContext implements MixerPanelStyleView
{
}
