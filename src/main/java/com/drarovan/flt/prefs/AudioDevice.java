package com.drarovan.flt.prefs;

import java.util.List;

import unnamed.ObservableValue;

/**
 * An audio device the preferences offer: the sample rates and buffer sizes it supports, its
 * current sample rate, its channels. A placeholder stands for a stored device no driver reports.
 */
public interface AudioDevice extends AudioDeviceEntry
{
    ObservableValue<List<Double>> supportedSampleRates ();

    ObservableValue<List<Integer>> supportedBufferSizes ();

    double getSampleRate ();

    void setSampleRate (double sampleRate);

    int getChannelCount ();

    boolean isPlaceholder ();

    /** A placeholder for the stored device of that name and identifier. */
    static AudioDevice create (String name, String identifier)
    {
        return unnamed.AudioDevice.create (name, identifier, List.of (), List.of (), 0, true);
    }
}
