/*
 * Keeps seventeen panel values in plain fields, two ints and fifteen booleans, each with a getter,
 * a notifying setter, a Default setter and a listener pair keyed by one numeric id. A notifying
 * setter saves the old value and stores the new one. Only then does it call changed with id, new
 * and old, so anything changed reaches can already read the new value through the getter. The
 * three numbered settings hold no field here; they forward to the inherited flag methods.
 */
package unnamed;

/**
 * The mixer panel's live section state, created through {@link MixerPanelContents#INSTANCE}: the
 * scene scroll position, the control section's height, which sections are visible and which have
 * room to show. A default is set without telling the listeners; 7600-7602 are the inherited
 * panel settings.
 */
public class MixerPanelElement extends AbstractPanelElement
{
   /**
    * Starts at 200, and the setter stores any int, zero or negative included, since nothing here
    * checks a range. Fields are package-private, so a write from the same package skips changed
    * just as the Default setters do.
    */
   int controlSectionHeight = 200;
   public int getControlSectionHeight() { return controlSectionHeight; }
   /**
    * Example: with the height at 200, setControlSectionHeight(250) stores 250, then calls
    * changed(9379, 250, 200); calling it again with 250 still calls changed, as no equality check
    * is made here.
    */
   public void setControlSectionHeight(int value) { int old = controlSectionHeight; controlSectionHeight = value; changed(9379, value, old); }
   /**
    * Stores the value without calling changed, so listeners keep their view of the old value; this
    * holds for every Default setter below.
    */
   public void setControlSectionHeightDefault(int value) { controlSectionHeight = value; }
   /**
    * Listeners are filed under the same id the setter passes to changed, so a listener added here
    * is keyed to 9379, which no other property in this class uses.
    */
   public void addControlSectionHeightListener(ValueListener listener) { listen(9379, listener); }
   public void removeControlSectionHeightListener(ValueListener listener) { unlisten(9379, listener); }

   /**
    * No initializer, so the scroll position starts at the int default, zero.
    */
   int sceneScrollPosition;
   public int getSceneScrollPosition() { return sceneScrollPosition; }
   /**
    * Passes 9366; each property here has its own id, 9366 through 9380 plus 10359 and 10360.
    */
   public void setSceneScrollPosition(int value) { int old = sceneScrollPosition; sceneScrollPosition = value; changed(9366, value, old); }
   public void setSceneScrollPositionDefault(int value) { sceneScrollPosition = value; }
   public void addSceneScrollPositionListener(ValueListener listener) { listen(9366, listener); }
   public void removeSceneScrollPositionListener(ValueListener listener) { unlisten(9366, listener); }

   /**
    * Meters, clocks, crossfade section and big clip launcher height start false by the boolean
    * default; every other flag here starts true by its initializer.
    */
   boolean metersVisible;
   public boolean getMetersVisible() { return metersVisible; }
   public void setMetersVisible(boolean value) { boolean old = metersVisible; metersVisible = value; changed(9367, value, old); }
   public void setMetersVisibleDefault(boolean value) { metersVisible = value; }
   public void addMetersVisibleListener(ValueListener listener) { listen(9367, listener); }
   public void removeMetersVisibleListener(ValueListener listener) { unlisten(9367, listener); }

   /**
    * Each section has a visible flag and a separate space flag with its own id; this class never
    * sets one from the other, so they change independently.
    */
   boolean spaceForMeters = true;
   public boolean getSpaceForMeters() { return spaceForMeters; }
   public void setSpaceForMeters(boolean value) { boolean old = spaceForMeters; spaceForMeters = value; changed(9368, value, old); }
   public void setSpaceForMetersDefault(boolean value) { spaceForMeters = value; }
   public void addSpaceForMetersListener(ValueListener listener) { listen(9368, listener); }
   public void removeSpaceForMetersListener(ValueListener listener) { unlisten(9368, listener); }

   /**
    * The clock pair runs backwards from the others: visible uses 10360 and space uses 10359, while
    * meters use 9367 then 9368.
    */
   boolean clocksVisible;
   public boolean getClocksVisible() { return clocksVisible; }
   /**
    * Example: with clocksVisible false, setClocksVisible(true) calls changed(10360, true, false).
    */
   public void setClocksVisible(boolean value) { boolean old = clocksVisible; clocksVisible = value; changed(10360, value, old); }
   public void setClocksVisibleDefault(boolean value) { clocksVisible = value; }
   public void addClocksVisibleListener(ValueListener listener) { listen(10360, listener); }
   public void removeClocksVisibleListener(ValueListener listener) { unlisten(10360, listener); }

   boolean spaceForClocks = true;
   public boolean getSpaceForClocks() { return spaceForClocks; }
   public void setSpaceForClocks(boolean value) { boolean old = spaceForClocks; spaceForClocks = value; changed(10359, value, old); }
   public void setSpaceForClocksDefault(boolean value) { spaceForClocks = value; }
   public void addSpaceForClocksListener(ValueListener listener) { listen(10359, listener); }
   public void removeSpaceForClocksListener(ValueListener listener) { unlisten(10359, listener); }

   /**
    * The clip launcher visible flag and its space flag both start true.
    */
   boolean clipLauncherVisible = true;
   public boolean getClipLauncherVisible() { return clipLauncherVisible; }
   public void setClipLauncherVisible(boolean value) { boolean old = clipLauncherVisible; clipLauncherVisible = value; changed(9369, value, old); }
   public void setClipLauncherVisibleDefault(boolean value) { clipLauncherVisible = value; }
   public void addClipLauncherVisibleListener(ValueListener listener) { listen(9369, listener); }
   public void removeClipLauncherVisibleListener(ValueListener listener) { unlisten(9369, listener); }

   boolean spaceForClipLauncher = true;
   public boolean getSpaceForClipLauncher() { return spaceForClipLauncher; }
   public void setSpaceForClipLauncher(boolean value) { boolean old = spaceForClipLauncher; spaceForClipLauncher = value; changed(9370, value, old); }
   public void setSpaceForClipLauncherDefault(boolean value) { spaceForClipLauncher = value; }
   public void addSpaceForClipLauncherListener(ValueListener listener) { listen(9370, listener); }
   public void removeSpaceForClipLauncherListener(ValueListener listener) { unlisten(9370, listener); }

   /**
    * Sends visible (9371) and space for sends (9372) follow the visible-then-space id order of the
    * meters pair.
    */
   boolean sendsSectionVisible = true;
   public boolean getSendsSectionVisible() { return sendsSectionVisible; }
   public void setSendsSectionVisible(boolean value) { boolean old = sendsSectionVisible; sendsSectionVisible = value; changed(9371, value, old); }
   public void setSendsSectionVisibleDefault(boolean value) { sendsSectionVisible = value; }
   public void addSendsSectionVisibleListener(ValueListener listener) { listen(9371, listener); }
   public void removeSendsSectionVisibleListener(ValueListener listener) { unlisten(9371, listener); }

   boolean spaceForSends = true;
   public boolean getSpaceForSends() { return spaceForSends; }
   public void setSpaceForSends(boolean value) { boolean old = spaceForSends; spaceForSends = value; changed(9372, value, old); }
   public void setSpaceForSendsDefault(boolean value) { spaceForSends = value; }
   public void addSpaceForSendsListener(ValueListener listener) { listen(9372, listener); }
   public void removeSpaceForSendsListener(ValueListener listener) { unlisten(9372, listener); }

   /**
    * spaceForCrossfades (9373) pairs with crossfadeSectionVisible (9378) further down, which
    * starts false while this starts true.
    */
   boolean spaceForCrossfades = true;
   public boolean getSpaceForCrossfades() { return spaceForCrossfades; }
   public void setSpaceForCrossfades(boolean value) { boolean old = spaceForCrossfades; spaceForCrossfades = value; changed(9373, value, old); }
   public void setSpaceForCrossfadesDefault(boolean value) { spaceForCrossfades = value; }
   public void addSpaceForCrossfadesListener(ValueListener listener) { listen(9373, listener); }
   public void removeSpaceForCrossfadesListener(ValueListener listener) { unlisten(9373, listener); }

   boolean ioSectionVisible = true;
   public boolean getIoSectionVisible() { return ioSectionVisible; }
   public void setIoSectionVisible(boolean value) { boolean old = ioSectionVisible; ioSectionVisible = value; changed(9374, value, old); }
   public void setIoSectionVisibleDefault(boolean value) { ioSectionVisible = value; }
   public void addIoSectionVisibleListener(ValueListener listener) { listen(9374, listener); }
   public void removeIoSectionVisibleListener(ValueListener listener) { unlisten(9374, listener); }

   /**
    * A value stored through setSpaceForIoDefault after listeners were added is not reported to
    * them; only setSpaceForIo calls changed with 9375.
    */
   boolean spaceForIo = true;
   public boolean getSpaceForIo() { return spaceForIo; }
   public void setSpaceForIo(boolean value) { boolean old = spaceForIo; spaceForIo = value; changed(9375, value, old); }
   public void setSpaceForIoDefault(boolean value) { spaceForIo = value; }
   public void addSpaceForIoListener(ValueListener listener) { listen(9375, listener); }
   public void removeSpaceForIoListener(ValueListener listener) { unlisten(9375, listener); }

   boolean deviceChainSectionVisible = true;
   public boolean getDeviceChainSectionVisible() { return deviceChainSectionVisible; }
   public void setDeviceChainSectionVisible(boolean value) { boolean old = deviceChainSectionVisible; deviceChainSectionVisible = value; changed(9376, value, old); }
   public void setDeviceChainSectionVisibleDefault(boolean value) { deviceChainSectionVisible = value; }
   public void addDeviceChainSectionVisibleListener(ValueListener listener) { listen(9376, listener); }
   public void removeDeviceChainSectionVisibleListener(ValueListener listener) { unlisten(9376, listener); }

   boolean spaceForDevices = true;
   public boolean getSpaceForDevices() { return spaceForDevices; }
   public void setSpaceForDevices(boolean value) { boolean old = spaceForDevices; spaceForDevices = value; changed(9377, value, old); }
   public void setSpaceForDevicesDefault(boolean value) { spaceForDevices = value; }
   public void addSpaceForDevicesListener(ValueListener listener) { listen(9377, listener); }
   public void removeSpaceForDevicesListener(ValueListener listener) { unlisten(9377, listener); }

   /**
    * Starts false, unlike most flags, so a true value must come from one of its setters.
    */
   boolean crossfadeSectionVisible;
   public boolean getCrossfadeSectionVisible() { return crossfadeSectionVisible; }
   public void setCrossfadeSectionVisible(boolean value) { boolean old = crossfadeSectionVisible; crossfadeSectionVisible = value; changed(9378, value, old); }
   public void setCrossfadeSectionVisibleDefault(boolean value) { crossfadeSectionVisible = value; }
   public void addCrossfadeSectionVisibleListener(ValueListener listener) { listen(9378, listener); }
   public void removeCrossfadeSectionVisibleListener(ValueListener listener) { unlisten(9378, listener); }

   boolean clipLauncherBigHeight;
   public boolean getClipLauncherBigHeight() { return clipLauncherBigHeight; }
   public void setClipLauncherBigHeight(boolean value) { boolean old = clipLauncherBigHeight; clipLauncherBigHeight = value; changed(9380, value, old); }
   public void setClipLauncherBigHeightDefault(boolean value) { clipLauncherBigHeight = value; }
   public void addClipLauncherBigHeightListener(ValueListener listener) { listen(9380, listener); }
   public void removeClipLauncherBigHeightListener(ValueListener listener) { unlisten(9380, listener); }

   /**
    * Getter, setter and listener calls forward one to one to the inherited flag methods, so the
    * value and its listeners live in the base class, not in a field here.
    */
   public boolean getSetting7600() { return getInheritedFlag7600(); }
   public void setSetting7600(boolean value) { setInheritedFlag7600(value); }
   public void addSetting7600Listener(ValueListener listener) { addInheritedFlag7600Listener(listener); }
   public void removeSetting7600Listener(ValueListener listener) { removeInheritedFlag7600Listener(listener); }
   /**
    * Setting 7601 can be read and observed but has no setter in this class; it changes only
    * through what the base class offers.
    */
   public boolean getSetting7601() { return getInheritedFlag7601(); }
   public void addSetting7601Listener(ValueListener listener) { addInheritedFlag7601Listener(listener); }
   public void removeSetting7601Listener(ValueListener listener) { removeInheritedFlag7601Listener(listener); }
   /**
    * Forwards in the same way as 7600.
    */
   public boolean getSetting7602() { return getInheritedFlag7602(); }
   public void setSetting7602(boolean value) { setInheritedFlag7602(value); }
   public void addSetting7602Listener(ValueListener listener) { addInheritedFlag7602Listener(listener); }
   public void removeSetting7602Listener(ValueListener listener) { removeInheritedFlag7602Listener(listener); }
}
