package com.drarovan.flt.widget.theme;

/**
 * The theme binding that {@link Settings} creates; all its behaviour is in {@link AbstractThemeBinding}.
 */
public class BindingCopy extends AbstractThemeBinding
{
}
