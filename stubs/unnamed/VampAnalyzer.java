package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Stands in for the Vamp onset analyser (the analysis host and its onset plugin, named by the first
 * argument). It reads the audio file through javax.sound.sampled and writes, one line each, the
 * times in seconds where the energy of a frame jumps to more than four times the last frame's.
 */
public final class VampAnalyzer
{
   private static final int FRAME = 512;
   private static final double MIN_GAP = 0.05;

   private VampAnalyzer()
   {
   }

   public static void analyze(File analyser, File audio, File output) throws StringArgumentHolder
   {
      try (AudioInputStream in = AudioSystem.getAudioInputStream(audio))
      {
         AudioFormat from = in.getFormat();
         AudioFormat to = new AudioFormat(from.getSampleRate(), 16, from.getChannels(), true, false);
         byte[] data = AudioSystem.getAudioInputStream(to, in).readAllBytes();
         int channels = to.getChannels(), frames = data.length / (2 * channels);
         try (PrintWriter out = new PrintWriter(output))
         {
            double last = 0, lastOnset = -MIN_GAP;
            for (int start = 0; start + FRAME <= frames; start += FRAME)
            {
               double energy = 0;
               for (int i = start * channels; i < (start + FRAME) * channels; i++)
               {
                  double sample = (short)((data[2 * i] & 0xff) | (data[2 * i + 1] << 8)) / 32768.0;
                  energy += sample * sample;
               }
               energy /= FRAME;
               double time = start / (double)to.getSampleRate();
               if (energy > 4 * last && energy > 1e-4 && time - lastOnset >= MIN_GAP)
               {
                  out.println(time);
                  lastOnset = time;
               }
               last = energy;
            }
         }
      }
      catch (IOException | UnsupportedAudioFileException | IllegalArgumentException e)
      {
         throw new StringArgumentHolder("Onset analysis of " + audio + " failed: " + e.getMessage());
      }
   }
}
