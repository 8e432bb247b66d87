package com.drarovan.ramona.core;

/**
 * A model of settings, as a layout's model calls take it.
 */
public interface SettingsModel
{
}
