package unnamed;

import java.util.List;

/**
 * Stands in for a device of the audio engine: the driver it is found under, its name and id,
 * whether it records or plays, the sample rates and buffer sizes it supports and its channels.
 */
public record EngineDevice(String driver, String name, String id, boolean input, List<Double> sampleRates,
   List<Integer> bufferSizes, int channelCount)
{
}
