package com.drarovan.flt.app;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.flt.prefs.AudioSettings;
import com.drarovan.flt.prefs.LibraryPreferences;
import com.drarovan.flt.prefs.SettingOwner;
import com.drarovan.flt.prefs.SyncModeSetting;

import unnamed.MidiPorts;

/**
 * The application's preferences: the values stored under a path and key, the MIDI ports, the
 * sync setting, the audio preferences and the library preferences.
 */
public class Preferences implements SettingOwner
{
   private final Map<String, String> values = new HashMap<>();
   private final LibraryPreferences libraryPreferences = new LibraryPreferences();
   private final MidiPorts midiPorts = new MidiPorts();
   private SyncModeSetting syncSetting;
   private final AudioSettings audioSettings = new AudioSettings();

   /** The audio preferences: the selected driver's host API with its stored device settings. */
   public AudioSettings getAudioSettings()
   {
      return audioSettings;
   }

   @Override
   public MidiPorts getMidiPorts()
   {
      return midiPorts;
   }

   /** Created at the first call, once the application holds these preferences. */
   public SyncModeSetting getSyncSetting()
   {
      if (syncSetting == null)
         syncSetting = SyncModeSetting.create();
      return syncSetting;
   }

   /** The value stored under the path and key; null while none is. */
   public String get(String path, String key)
   {
      return values.get(path + "/" + key);
   }

   public void put(String path, String key, String value)
   {
      values.put(path + "/" + key, value);
   }

   /** The library preferences: the library locations. */
   public LibraryPreferences getLibraryPreferences()
   {
      return libraryPreferences;
   }
}
