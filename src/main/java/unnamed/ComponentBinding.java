/*
 * Builds each part of a component host from a type descriptor. Every create method calls
 * createInstance on one type with the host's own document, then casts the result to the part's
 * interface. Nothing in this class calls the factories itself; setup starts from the creation
 * hook. Several slots share one type, such as the four sends, the three cursors and the four
 * channels, so those parts differ only by the method that made them. If a type produced an object
 * that does not implement the expected interface, that method would throw ClassCastException.
 */
package unnamed;

/**
 * The component host {@link HostIds} creates: it creates each part through its type in its own
 * document, and sets them up once created.
 */
public class ComponentBinding extends ComponentHost
{
   /**
    * initialize() comes from the host base; running it from onCreated ties setup to the host's
    * creation hook.
    */
   @Override
   protected void onCreated()
   {
      initialize();
   }

   /**
    * getDocument() is read on each call, so every part lands in whatever document the host holds
    * at that moment.
    */
   @Override
   protected TransportPart createTransport()
   {
      return (TransportPart) TransportPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected TempoPart createTempo()
   {
      return (TempoPart) TempoPart.TYPE.createInstance(getDocument());
   }

   /**
    * Clip slots come from the clip slot bank's ChildKind, which is constructed with Plain::new.
    */
   @Override
   protected ClipSlotBank createClipSlots()
   {
      return (ClipSlotBank) ClipSlotBank.TYPE.createInstance(getDocument());
   }

   @Override
   protected MixerPart createMixer()
   {
      return (MixerPart) MixerPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected TrackBank createTrackBank()
   {
      return (TrackBank) TrackBank.TYPE.createInstance(getDocument());
   }

   @Override
   protected SceneBank createSceneBank()
   {
      return (SceneBank) SceneBank.TYPE.createInstance(getDocument());
   }

   @Override
   protected VolumePart createVolume()
   {
      return (VolumePart) VolumePart.TYPE.createInstance(getDocument());
   }

   @Override
   protected PanPart createPan()
   {
      return (PanPart) PanPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected MutePart createMute()
   {
      return (MutePart) MutePart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SoloPart createSolo()
   {
      return (SoloPart) SoloPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ArmPart createArm()
   {
      return (ArmPart) ArmPart.TYPE.createInstance(getDocument());
   }

   /**
    * The monitor is not made from a monitor type: ClipPartType's createChainContext makes a
    * ClipPart, which implements MonitorPart.
    */
   @Override
   protected MonitorPart createMonitor()
   {
      return (MonitorPart) ClipPartType.INSTANCE.createInstance(getDocument());
   }

   /**
    * Sends one to four each make their own createInstance call on SendPart.TYPE, giving four
    * separate slots of the same type.
    */
   @Override
   protected SendPart createSendOne()
   {
      return (SendPart) SendPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SendPart createSendTwo()
   {
      return (SendPart) SendPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected CrossfaderPart createCrossfader()
   {
      return (CrossfaderPart) CrossfaderPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected CueLevelPart createCueLevel()
   {
      return (CueLevelPart) CueLevelPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SendPart createSendThree()
   {
      return (SendPart) SendPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SendPart createSendFour()
   {
      return (SendPart) SendPart.TYPE.createInstance(getDocument());
   }

   /**
    * The three macros are created from BindingContext.INSTANCE rather than a macro type, each
    * through its own call.
    */
   @Override
   protected MacroPart createMacro1()
   {
      return (MacroPart) BindingContext.INSTANCE.createInstance(getDocument());
   }

   @Override
   protected MacroPart createMacro2()
   {
      return (MacroPart) BindingContext.INSTANCE.createInstance(getDocument());
   }

   @Override
   protected MacroPart createMacro3()
   {
      return (MacroPart) BindingContext.INSTANCE.createInstance(getDocument());
   }

   /**
    * The LFO here and the envelope below both come from ModulatorPart.TYPE; only the slot tells
    * them apart.
    */
   @Override
   protected ModulatorPart createLfo()
   {
      return (ModulatorPart) ModulatorPart.TYPE.createInstance(getDocument());
   }

   /**
    * Pitch bend and mod wheel share ControllerPart.TYPE in the same way.
    */
   @Override
   protected ControllerPart createPitchBend()
   {
      return (ControllerPart) ControllerPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ControllerPart createModWheel()
   {
      return (ControllerPart) ControllerPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected AftertouchPart createAftertouch()
   {
      return (AftertouchPart) AftertouchPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected NoteInputPart createNoteInput()
   {
      return (NoteInputPart) NoteInputPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ScalePart createScale()
   {
      return (ScalePart) ScalePart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ChordSetPart createChordSet()
   {
      return (ChordSetPart) ChordSetPart.TYPE.createInstance(getDocument());
   }

   /**
    * The clock part's ChildKind is likewise constructed with its Plain::new.
    */
   @Override
   protected ClockPart createClock()
   {
      return (ClockPart) ClockPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ModulatorPart createEnvelope()
   {
      return (ModulatorPart) ModulatorPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected LoopPart createLoop()
   {
      return (LoopPart) LoopPart.TYPE.createInstance(getDocument());
   }

   /**
    * Three cursor slots, each with its own call on CursorPart.TYPE.
    */
   @Override
   protected CursorPart createCursor1()
   {
      return (CursorPart) CursorPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected CursorPart createCursor2()
   {
      return (CursorPart) CursorPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected CursorPart createCursor3()
   {
      return (CursorPart) CursorPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected MarkerPart createMarker()
   {
      return (MarkerPart) MarkerPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected RecorderPart createRecorder()
   {
      return (RecorderPart) RecorderPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected GridPart createGrid()
   {
      return (GridPart) GridPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected AudioClipPart createAudioClip()
   {
      return (AudioClipPart) AudioClipPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected AutomationPart createAutomation()
   {
      return (AutomationPart) AutomationPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected UndoPart createUndo()
   {
      return (UndoPart) UndoPart.TYPE.createInstance(getDocument());
   }

   /**
    * The bookmark part comes from LinkedContext.INSTANCE, a type not named after bookmarks.
    */
   @Override
   protected BookmarkPart createBookmark()
   {
      return (BookmarkPart) LinkedContext.INSTANCE.createInstance(getDocument());
   }

   @Override
   protected SearchPart createSearch()
   {
      return (SearchPart) SearchPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected PresetPart createPreset()
   {
      return (PresetPart) PresetPart.TYPE.createInstance(getDocument());
   }

   /**
    * Channels A to D each call ChannelPart.TYPE once; sources A and B below do the same with
    * SourcePart.TYPE.
    */
   @Override
   protected ChannelPart createChannelA()
   {
      return (ChannelPart) ChannelPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ChannelPart createChannelB()
   {
      return (ChannelPart) ChannelPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ChannelPart createChannelC()
   {
      return (ChannelPart) ChannelPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ChannelPart createChannelD()
   {
      return (ChannelPart) ChannelPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected TagBankPart createTagBank()
   {
      return (TagBankPart) TagBankPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SourcePart createSourceA()
   {
      return (SourcePart) SourcePart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SourcePart createSourceB()
   {
      return (SourcePart) SourcePart.TYPE.createInstance(getDocument());
   }

   @Override
   protected KeyMapPart createKeyMap()
   {
      return (KeyMapPart) KeyMapPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected SelectionPart createSelection()
   {
      return (SelectionPart) SelectionPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ZoomPart createZoom()
   {
      return (ZoomPart) ZoomPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected ViewportPart createViewport()
   {
      return (ViewportPart) ViewportPart.TYPE.createInstance(getDocument());
   }

   @Override
   protected TimelinePart createTimeline()
   {
      return (TimelinePart) TimelinePart.TYPE.createInstance(getDocument());
   }

   /**
    * The project part is built from ThemeContext.INSTANCE in the theme package, the only type here
    * that is referenced by its fully qualified name.
    */
   @Override
   protected ProjectPart createProject()
   {
      return (ProjectPart) com.drarovan.flt.widget.theme.ThemeContext.INSTANCE.createInstance(getDocument());
   }
}
