/*
 * A static factory builds each device: it attaches the new object to the device settings type in
 * the application's current document, then fills in the name, the identifier, the capability lists
 * and the fixed fields. The interface getters map onto IoDevice's identifier and name.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.IoDevice;
import com.drarovan.flt.prefs.IoDeviceSettings;

/**
 * An audio device of a host API, an {@link IoDevice} in the application's document: what a driver
 * reports of it, or a placeholder for a stored device no driver reports.
 */
public class AudioDevice extends IoDevice implements com.drarovan.flt.prefs.AudioDevice
{
   private final ObservableValue<List<Double>> sampleRates = new ObservableValue<>(List.of());
   private final ObservableValue<List<Integer>> bufferSizes = new ObservableValue<>(List.of());
   /**
    * This is a plain field, unlike the two observable lists, and setSampleRate stores any value
    * without checking it against the supported rates.
    */
   private double sampleRate;
   private int channelCount;
   private boolean placeholder;

   public static AudioDevice create(String name, String identifier, List<Double> sampleRates, List<Integer> bufferSizes,
      int channelCount, boolean placeholder)
   {
      AudioDevice device = new AudioDevice();
      // A current document must exist; the device is attached to it before its name and identifier
      // are set.
      device.attach(IoDeviceSettings.INSTANCE, Application.getInstance().getDocumentManager().getDocument());
      device.setName(name);
      device.changeIdentifier(identifier);
      device.sampleRates.set(sampleRates);
      device.bufferSizes.set(bufferSizes);
      // Starts at the first supported rate, or at 0 when none are reported; for rates [44100.0,
      // 48000.0] it starts at 44100.0.
      device.sampleRate = sampleRates.isEmpty() ? 0 : sampleRates.get(0);
      device.channelCount = channelCount;
      device.placeholder = placeholder;
      return device;
   }

   @Override
   public String getId()
   {
      return getIdentifier();
   }

   @Override
   public String getDisplayName()
   {
      return getName();
   }

   @Override
   public ObservableValue<List<Double>> supportedSampleRates()
   {
      return sampleRates;
   }

   @Override
   public ObservableValue<List<Integer>> supportedBufferSizes()
   {
      return bufferSizes;
   }

   @Override
   public double getSampleRate()
   {
      return sampleRate;
   }

   @Override
   public void setSampleRate(double sampleRate)
   {
      this.sampleRate = sampleRate;
   }

   @Override
   public int getChannelCount()
   {
      return channelCount;
   }

   @Override
   public boolean isPlaceholder()
   {
      return placeholder;
   }
}
