/*
 * Holds sixteen boolean layout settings for the mixer panel. Each setting is built from the same
 * six members: a field, a getter, a notifying setter, a default setter, and a listener add and
 * remove keyed by one integer id. A notifying setter stores the new value and then calls the
 * inherited changed with the id, the new value and the old one. Listeners are registered and
 * removed through listen and unlisten under that same id. The ids run 8619 to 8627, then 8647 to
 * 8652, then 10361 for the clocks setting.
 */
package unnamed;

/**
 * The mixer panel's layout state, created through {@link MixerPanelLayout#INSTANCE}: which
 * sections the mixer may show and shows by default, and the inherited flags 8647-8652. A default
 * is set without telling the listeners.
 */
public class MixerPanelState extends PanelState
{
   /**
    * Starts true, as do canShowBigMeters, clipLauncherShown, deviceChainShown and emptyPanelArea;
    * every other field here starts false by Java's default. The fields are package-private, so
    * code in this package can also write them without any call to changed.
    */
   boolean canShowClipLauncher = true;
   public boolean getCanShowClipLauncher() { return canShowClipLauncher; }
   /**
    * The old value is read before the assignment; reversing the two would pass the new value as
    * both arguments. Example: with the field true, setCanShowClipLauncher(false) calls
    * changed(8619, false, true). The setter makes no equality check of its own, so setting the
    * current value still calls changed, with two equal values.
    */
   public void setCanShowClipLauncher(boolean value) { boolean old = canShowClipLauncher; canShowClipLauncher = value; changed(8619, value, old); }
   /**
    * Writes the field and nothing else, so getCanShowClipLauncher returns the new value at once
    * while changed is never reached for id 8619.
    */
   public void setCanShowClipLauncherDefault(boolean value) { canShowClipLauncher = value; }
   /**
    * Registers under 8619, the id the setter passes to changed; a listener added under any other
    * id never hears of this setting.
    */
   public void addCanShowClipLauncherListener(ValueListener listener) { listen(8619, listener); }
   /**
    * Must use the same id as the add method, or the listener stays registered.
    */
   public void removeCanShowClipLauncherListener(ValueListener listener) { unlisten(8619, listener); }

   boolean canShowBigMeters = true;
   public boolean getCanShowBigMeters() { return canShowBigMeters; }
   /**
    * 8620 is one past the clip-launcher id; the first nine settings take the consecutive ids 8619
    * to 8627, so a new setting needs an id outside every run used here.
    */
   public void setCanShowBigMeters(boolean value) { boolean old = canShowBigMeters; canShowBigMeters = value; changed(8620, value, old); }
   public void setCanShowBigMetersDefault(boolean value) { canShowBigMeters = value; }
   public void addCanShowBigMetersListener(ValueListener listener) { listen(8620, listener); }
   public void removeCanShowBigMetersListener(ValueListener listener) { unlisten(8620, listener); }

   /**
    * Starts false, so getMetersSectionShown reads false until one of the two setters changes it.
    */
   boolean metersSectionShown;
   public boolean getMetersSectionShown() { return metersSectionShown; }
   /**
    * Example: setMetersSectionShown(true) from the initial state calls changed(8621, true, false).
    */
   public void setMetersSectionShown(boolean value) { boolean old = metersSectionShown; metersSectionShown = value; changed(8621, value, old); }
   public void setMetersSectionShownDefault(boolean value) { metersSectionShown = value; }
   public void addMetersSectionShownListener(ValueListener listener) { listen(8621, listener); }
   public void removeMetersSectionShownListener(ValueListener listener) { unlisten(8621, listener); }

   boolean ioSectionShown;
   public boolean getIoSectionShown() { return ioSectionShown; }
   /**
    * Same order as the other setters: old value captured, field written, then changed(8622, value,
    * old).
    */
   public void setIoSectionShown(boolean value) { boolean old = ioSectionShown; ioSectionShown = value; changed(8622, value, old); }
   public void setIoSectionShownDefault(boolean value) { ioSectionShown = value; }
   public void addIoSectionShownListener(ValueListener listener) { listen(8622, listener); }
   public void removeIoSectionShownListener(ValueListener listener) { unlisten(8622, listener); }

   boolean sendsSectionShown;
   public boolean getSendsSectionShown() { return sendsSectionShown; }
   /**
    * Sends use id 8623; its setter, add method and remove method must keep that id in step.
    */
   public void setSendsSectionShown(boolean value) { boolean old = sendsSectionShown; sendsSectionShown = value; changed(8623, value, old); }
   public void setSendsSectionShownDefault(boolean value) { sendsSectionShown = value; }
   public void addSendsSectionShownListener(ValueListener listener) { listen(8623, listener); }
   public void removeSendsSectionShownListener(ValueListener listener) { unlisten(8623, listener); }

   boolean clipLauncherShown = true;
   public boolean getClipLauncherShown() { return clipLauncherShown; }
   /**
    * Because this field starts true, the first call that hides it passes changed(8624, false,
    * true).
    */
   public void setClipLauncherShown(boolean value) { boolean old = clipLauncherShown; clipLauncherShown = value; changed(8624, value, old); }
   public void setClipLauncherShownDefault(boolean value) { clipLauncherShown = value; }
   public void addClipLauncherShownListener(ValueListener listener) { listen(8624, listener); }
   public void removeClipLauncherShownListener(ValueListener listener) { unlisten(8624, listener); }

   boolean deviceChainShown = true;
   public boolean getDeviceChainShown() { return deviceChainShown; }
   /**
    * Id 8625, with the same capture-then-assign order as every setter here.
    */
   public void setDeviceChainShown(boolean value) { boolean old = deviceChainShown; deviceChainShown = value; changed(8625, value, old); }
   public void setDeviceChainShownDefault(boolean value) { deviceChainShown = value; }
   public void addDeviceChainShownListener(ValueListener listener) { listen(8625, listener); }
   public void removeDeviceChainShownListener(ValueListener listener) { unlisten(8625, listener); }

   boolean clipLauncherBigHeight;
   public boolean getClipLauncherBigHeight() { return clipLauncherBigHeight; }
   /**
    * Starts false like the section flags; a true here is passed as changed(8626, true, false) on
    * the first change.
    */
   public void setClipLauncherBigHeight(boolean value) { boolean old = clipLauncherBigHeight; clipLauncherBigHeight = value; changed(8626, value, old); }
   public void setClipLauncherBigHeightDefault(boolean value) { clipLauncherBigHeight = value; }
   public void addClipLauncherBigHeightListener(ValueListener listener) { listen(8626, listener); }
   public void removeClipLauncherBigHeightListener(ValueListener listener) { unlisten(8626, listener); }

   boolean emptyPanelArea = true;
   public boolean getEmptyPanelArea() { return emptyPanelArea; }
   /**
    * Id 8627 closes the first consecutive run; the next id used in this class is 8647.
    */
   public void setEmptyPanelArea(boolean value) { boolean old = emptyPanelArea; emptyPanelArea = value; changed(8627, value, old); }
   public void setEmptyPanelAreaDefault(boolean value) { emptyPanelArea = value; }
   public void addEmptyPanelAreaListener(ValueListener listener) { listen(8627, listener); }
   public void removeEmptyPanelAreaListener(ValueListener listener) { unlisten(8627, listener); }

   /**
    * The six flag settings use ids 8647 to 8652, each equal to the number in its own name, and all
    * six start false.
    */
   boolean flag8647;
   public boolean getFlag8647() { return flag8647; }
   public void setFlag8647(boolean value) { boolean old = flag8647; flag8647 = value; changed(8647, value, old); }
   public void setFlag8647Default(boolean value) { flag8647 = value; }
   public void addFlag8647Listener(ValueListener listener) { listen(8647, listener); }
   /**
    * Removing under 8647 only touches listeners added through addFlag8647Listener, since both use
    * that id.
    */
   public void removeFlag8647Listener(ValueListener listener) { unlisten(8647, listener); }

   boolean flag8648;
   public boolean getFlag8648() { return flag8648; }
   public void setFlag8648(boolean value) { boolean old = flag8648; flag8648 = value; changed(8648, value, old); }
   public void setFlag8648Default(boolean value) { flag8648 = value; }
   public void addFlag8648Listener(ValueListener listener) { listen(8648, listener); }
   public void removeFlag8648Listener(ValueListener listener) { unlisten(8648, listener); }

   boolean flag8649;
   public boolean getFlag8649() { return flag8649; }
   public void setFlag8649(boolean value) { boolean old = flag8649; flag8649 = value; changed(8649, value, old); }
   public void setFlag8649Default(boolean value) { flag8649 = value; }
   public void addFlag8649Listener(ValueListener listener) { listen(8649, listener); }
   public void removeFlag8649Listener(ValueListener listener) { unlisten(8649, listener); }

   boolean flag8650;
   public boolean getFlag8650() { return flag8650; }
   public void setFlag8650(boolean value) { boolean old = flag8650; flag8650 = value; changed(8650, value, old); }
   public void setFlag8650Default(boolean value) { flag8650 = value; }
   public void addFlag8650Listener(ValueListener listener) { listen(8650, listener); }
   public void removeFlag8650Listener(ValueListener listener) { unlisten(8650, listener); }

   boolean flag8651;
   public boolean getFlag8651() { return flag8651; }
   public void setFlag8651(boolean value) { boolean old = flag8651; flag8651 = value; changed(8651, value, old); }
   public void setFlag8651Default(boolean value) { flag8651 = value; }
   public void addFlag8651Listener(ValueListener listener) { listen(8651, listener); }
   public void removeFlag8651Listener(ValueListener listener) { unlisten(8651, listener); }

   boolean flag8652;
   public boolean getFlag8652() { return flag8652; }
   /**
    * Last of the flag run: changed(8652, value, old), with old read before the write.
    */
   public void setFlag8652(boolean value) { boolean old = flag8652; flag8652 = value; changed(8652, value, old); }
   public void setFlag8652Default(boolean value) { flag8652 = value; }
   public void addFlag8652Listener(ValueListener listener) { listen(8652, listener); }
   public void removeFlag8652Listener(ValueListener listener) { unlisten(8652, listener); }

   boolean clocksSectionShown;
   public boolean getClocksSectionShown() { return clocksSectionShown; }
   /**
    * Uses 10361, far outside both earlier runs; the add and remove methods below repeat that id
    * and must be changed together with this line.
    */
   public void setClocksSectionShown(boolean value) { boolean old = clocksSectionShown; clocksSectionShown = value; changed(10361, value, old); }
   public void setClocksSectionShownDefault(boolean value) { clocksSectionShown = value; }
   public void addClocksSectionShownListener(ValueListener listener) { listen(10361, listener); }
   public void removeClocksSectionShownListener(ValueListener listener) { unlisten(10361, listener); }
}
