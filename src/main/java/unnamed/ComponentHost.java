/*
 * Builds and holds a fixed set of parts for a chain context. initialize asks the subclass for each
 * part through an abstract factory method, stores it in a protected field, and then attaches it
 * under an id taken from the shared HostIds registry. readFrom lets the superclass read the
 * document, then fills any part field still null in the same create-and-attach way. Getters hand
 * out the stored parts. copyContext, duplicate and clone all go through createBinding, which
 * copies this host with a new CopyFactory.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Subclasses supply every part by implementing the create methods. The single registry returned by
 * getRegistry is also what this host reports as its ContextRef and its BindableType, so ids,
 * context reference and bindable type all come from one object.
 */
public abstract class ComponentHost extends ChainContext implements Attachable2 {
    /**
     * Each field holds one part. All 56 stay null from construction until initialize or readFrom
     * fills them. They are protected, so subclasses may read them or reassign them, but a part
     * assigned directly is not attached by this class.
     */
    protected TransportPart transport;
    protected TempoPart tempo;
    protected ClipSlotBank clipSlots;
    protected MixerPart mixer;
    protected TrackBank trackBank;
    protected SceneBank sceneBank;
    protected VolumePart volume;
    protected PanPart pan;
    protected MutePart mute;
    protected SoloPart solo;
    protected ArmPart arm;
    protected MonitorPart monitor;
    /**
     * sendOne, sendTwo, sendThree and sendFour share the SendPart type. They are told apart only
     * by the field they sit in and the registry id they are attached under, so swapping two create
     * methods would swap which send gets which id.
     */
    protected SendPart sendOne;
    protected SendPart sendTwo;
    protected CrossfaderPart crossfader;
    protected CueLevelPart cueLevel;
    protected SendPart sendThree;
    protected SendPart sendFour;
    /**
     * The three macro fields share MacroPart. Each is created by its own factory and attached
     * under its own id (macro1Id, macro2Id, macro3Id).
     */
    protected MacroPart macro1;
    protected MacroPart macro2;
    protected MacroPart macro3;
    /**
     * lfo and envelope are both ModulatorPart. They differ only in factory, field and registry id.
     */
    protected ModulatorPart lfo;
    /**
     * pitchBend and modWheel share ControllerPart and are attached under pitchBendId and
     * modWheelId respectively.
     */
    protected ControllerPart pitchBend;
    protected ControllerPart modWheel;
    protected AftertouchPart aftertouch;
    protected NoteInputPart noteInput;
    protected ScalePart scale;
    protected ChordSetPart chordSet;
    protected ClockPart clock;
    protected ModulatorPart envelope;
    protected LoopPart loop;
    /**
     * Three CursorPart fields, each with its own factory and id. If two factories returned the
     * same instance, attach would be called on that one object twice with two different ids.
     */
    protected CursorPart cursor1;
    protected CursorPart cursor2;
    protected CursorPart cursor3;
    protected MarkerPart marker;
    protected RecorderPart recorder;
    protected GridPart grid;
    protected AudioClipPart audioClip;
    protected AutomationPart automation;
    protected UndoPart undo;
    protected BookmarkPart bookmark;
    protected SearchPart search;
    protected PresetPart preset;
    /**
     * Four ChannelPart fields, filled by createChannelA through createChannelD and attached under
     * channelAId through channelDId.
     */
    protected ChannelPart channelA;
    protected ChannelPart channelB;
    protected ChannelPart channelC;
    protected ChannelPart channelD;
    protected TagBankPart tagBank;
    /**
     * sourceA and sourceB share SourcePart and are told apart by their ids sourceAId and
     * sourceBId.
     */
    protected SourcePart sourceA;
    protected SourcePart sourceB;
    protected KeyMapPart keyMap;
    protected SelectionPart selection;
    protected ZoomPart zoom;
    protected ViewportPart viewport;
    protected TimelinePart timeline;
    protected ProjectPart project;

    /**
     * Creates no parts. Every part field stays null, and every getter returns null, until
     * initialize or readFrom runs.
     */
    protected ComponentHost() {
    }

    protected final void finishSetup() {
    }

    /**
     * Runs the superclass setup first, then fills all parts in two separate passes: every create
     * call, followed by every attach call.
     */
    @Override
    protected void initialize() {
        super.initialize();

        // First pass: create all parts in field declaration order. No part is attached until every
        // field is set. So if an attach call looks up a sibling part through this host's getters,
        // it finds it rather than null.
        this.transport = this.createTransport();
        this.tempo = this.createTempo();
        this.clipSlots = this.createClipSlots();
        this.mixer = this.createMixer();
        this.trackBank = this.createTrackBank();
        this.sceneBank = this.createSceneBank();
        this.volume = this.createVolume();
        this.pan = this.createPan();
        this.mute = this.createMute();
        this.solo = this.createSolo();
        this.arm = this.createArm();
        this.monitor = this.createMonitor();
        this.sendOne = this.createSendOne();
        this.sendTwo = this.createSendTwo();
        this.crossfader = this.createCrossfader();
        this.cueLevel = this.createCueLevel();
        this.sendThree = this.createSendThree();
        this.sendFour = this.createSendFour();
        this.macro1 = this.createMacro1();
        this.macro2 = this.createMacro2();
        this.macro3 = this.createMacro3();
        this.lfo = this.createLfo();
        this.pitchBend = this.createPitchBend();
        this.modWheel = this.createModWheel();
        this.aftertouch = this.createAftertouch();
        this.noteInput = this.createNoteInput();
        this.scale = this.createScale();
        this.chordSet = this.createChordSet();
        this.clock = this.createClock();
        this.envelope = this.createEnvelope();
        this.loop = this.createLoop();
        this.cursor1 = this.createCursor1();
        this.cursor2 = this.createCursor2();
        this.cursor3 = this.createCursor3();
        this.marker = this.createMarker();
        this.recorder = this.createRecorder();
        this.grid = this.createGrid();
        this.audioClip = this.createAudioClip();
        this.automation = this.createAutomation();
        this.undo = this.createUndo();
        this.bookmark = this.createBookmark();
        this.search = this.createSearch();
        this.preset = this.createPreset();
        this.channelA = this.createChannelA();
        this.channelB = this.createChannelB();
        this.channelC = this.createChannelC();
        this.channelD = this.createChannelD();
        this.tagBank = this.createTagBank();
        this.sourceA = this.createSourceA();
        this.sourceB = this.createSourceB();
        this.keyMap = this.createKeyMap();
        this.selection = this.createSelection();
        this.zoom = this.createZoom();
        this.viewport = this.createViewport();
        this.timeline = this.createTimeline();
        this.project = this.createProject();

        // Second pass: attach each part with its own id from the registry and this host as owner,
        // in the same order as creation. If a factory returned null, it fails here with a
        // NullPointerException, after all create calls have already run.
        this.transport.attach(this.getRegistry().transportId(), this);
        this.tempo.attach(this.getRegistry().tempoId(), this);
        this.clipSlots.attach(this.getRegistry().clipSlotsId(), this);
        this.mixer.attach(this.getRegistry().mixerId(), this);
        this.trackBank.attach(this.getRegistry().trackBankId(), this);
        this.sceneBank.attach(this.getRegistry().sceneBankId(), this);
        this.volume.attach(this.getRegistry().volumeId(), this);
        this.pan.attach(this.getRegistry().panId(), this);
        this.mute.attach(this.getRegistry().muteId(), this);
        this.solo.attach(this.getRegistry().soloId(), this);
        this.arm.attach(this.getRegistry().armId(), this);
        this.monitor.attach(this.getRegistry().monitorId(), this);
        this.sendOne.attach(this.getRegistry().sendOneId(), this);
        this.sendTwo.attach(this.getRegistry().sendTwoId(), this);
        this.crossfader.attach(this.getRegistry().crossfaderId(), this);
        this.cueLevel.attach(this.getRegistry().cueLevelId(), this);
        this.sendThree.attach(this.getRegistry().sendThreeId(), this);
        this.sendFour.attach(this.getRegistry().sendFourId(), this);
        this.macro1.attach(this.getRegistry().macro1Id(), this);
        this.macro2.attach(this.getRegistry().macro2Id(), this);
        this.macro3.attach(this.getRegistry().macro3Id(), this);
        this.lfo.attach(this.getRegistry().lfoId(), this);
        this.pitchBend.attach(this.getRegistry().pitchBendId(), this);
        this.modWheel.attach(this.getRegistry().modWheelId(), this);
        this.aftertouch.attach(this.getRegistry().aftertouchId(), this);
        this.noteInput.attach(this.getRegistry().noteInputId(), this);
        this.scale.attach(this.getRegistry().scaleId(), this);
        this.chordSet.attach(this.getRegistry().chordSetId(), this);
        this.clock.attach(this.getRegistry().clockId(), this);
        this.envelope.attach(this.getRegistry().envelopeId(), this);
        this.loop.attach(this.getRegistry().loopId(), this);
        this.cursor1.attach(this.getRegistry().cursor1Id(), this);
        this.cursor2.attach(this.getRegistry().cursor2Id(), this);
        this.cursor3.attach(this.getRegistry().cursor3Id(), this);
        this.marker.attach(this.getRegistry().markerId(), this);
        this.recorder.attach(this.getRegistry().recorderId(), this);
        this.grid.attach(this.getRegistry().gridId(), this);
        this.audioClip.attach(this.getRegistry().audioClipId(), this);
        this.automation.attach(this.getRegistry().automationId(), this);
        this.undo.attach(this.getRegistry().undoId(), this);
        this.bookmark.attach(this.getRegistry().bookmarkId(), this);
        this.search.attach(this.getRegistry().searchId(), this);
        this.preset.attach(this.getRegistry().presetId(), this);
        this.channelA.attach(this.getRegistry().channelAId(), this);
        this.channelB.attach(this.getRegistry().channelBId(), this);
        this.channelC.attach(this.getRegistry().channelCId(), this);
        this.channelD.attach(this.getRegistry().channelDId(), this);
        this.tagBank.attach(this.getRegistry().tagBankId(), this);
        this.sourceA.attach(this.getRegistry().sourceAId(), this);
        this.sourceB.attach(this.getRegistry().sourceBId(), this);
        this.keyMap.attach(this.getRegistry().keyMapId(), this);
        this.selection.attach(this.getRegistry().selectionId(), this);
        this.zoom.attach(this.getRegistry().zoomId(), this);
        this.viewport.attach(this.getRegistry().viewportId(), this);
        this.timeline.attach(this.getRegistry().timelineId(), this);
        this.project.attach(this.getRegistry().projectId(), this);
    }

    /**
     * initialize calls each factory once. readFrom calls it again only when its field is still
     * null after the document is read. Its result is attached at once, so it has to be non-null.
     */
    protected abstract TransportPart createTransport();

    protected abstract TempoPart createTempo();

    protected abstract ClipSlotBank createClipSlots();

    protected abstract MixerPart createMixer();

    protected abstract TrackBank createTrackBank();

    protected abstract SceneBank createSceneBank();

    protected abstract VolumePart createVolume();

    protected abstract PanPart createPan();

    protected abstract MutePart createMute();

    protected abstract SoloPart createSolo();

    protected abstract ArmPart createArm();

    protected abstract MonitorPart createMonitor();

    protected abstract SendPart createSendOne();

    protected abstract SendPart createSendTwo();

    protected abstract CrossfaderPart createCrossfader();

    protected abstract CueLevelPart createCueLevel();

    protected abstract SendPart createSendThree();

    protected abstract SendPart createSendFour();

    protected abstract MacroPart createMacro1();

    protected abstract MacroPart createMacro2();

    protected abstract MacroPart createMacro3();

    protected abstract ModulatorPart createLfo();

    protected abstract ControllerPart createPitchBend();

    protected abstract ControllerPart createModWheel();

    protected abstract AftertouchPart createAftertouch();

    protected abstract NoteInputPart createNoteInput();

    protected abstract ScalePart createScale();

    protected abstract ChordSetPart createChordSet();

    protected abstract ClockPart createClock();

    protected abstract ModulatorPart createEnvelope();

    protected abstract LoopPart createLoop();

    /**
     * createCursor1, createCursor2 and createCursor3 are separate calls. Each result is stored in
     * its own field and attached under its own id.
     */
    protected abstract CursorPart createCursor1();

    protected abstract CursorPart createCursor2();

    protected abstract CursorPart createCursor3();

    protected abstract MarkerPart createMarker();

    protected abstract RecorderPart createRecorder();

    protected abstract GridPart createGrid();

    protected abstract AudioClipPart createAudioClip();

    protected abstract AutomationPart createAutomation();

    protected abstract UndoPart createUndo();

    protected abstract BookmarkPart createBookmark();

    protected abstract SearchPart createSearch();

    protected abstract PresetPart createPreset();

    /**
     * The four channel factories are called in A, B, C, D order in both initialize and readFrom.
     */
    protected abstract ChannelPart createChannelA();

    protected abstract ChannelPart createChannelB();

    protected abstract ChannelPart createChannelC();

    protected abstract ChannelPart createChannelD();

    protected abstract TagBankPart createTagBank();

    protected abstract SourcePart createSourceA();

    protected abstract SourcePart createSourceB();

    protected abstract KeyMapPart createKeyMap();

    protected abstract SelectionPart createSelection();

    protected abstract ZoomPart createZoom();

    protected abstract ViewportPart createViewport();

    protected abstract TimelinePart createTimeline();

    /**
     * createProject is the last factory called, so in initialize every other part already exists
     * when it runs.
     */
    protected abstract ProjectPart createProject();

    // Parts missing from the read document are created and attached with their defaults
    @Override
    public void readFrom(DocumentReader inStream)
            throws InvalidDocumentException {
        // The superclass read comes first, so the checks below see whatever state it left. A field
        // that is already set stays as it is and is not attached again here.
        super.readFrom(inStream);
        // Unlike initialize, each missing part is created and attached before the next one is
        // checked. An attach that reads a later field through this host may therefore still see
        // null there.
        if (this.transport == null) {
            this.transport = this.createTransport();
            this.transport.attach(this.getRegistry().transportId(), this);
        }
        // Example: if after the read only tempo is null, just createTempo and attach under tempoId
        // run. The blocks for the other 55 fields do nothing.
        if (this.tempo == null) {
            this.tempo = this.createTempo();
            this.tempo.attach(this.getRegistry().tempoId(), this);
        }
        if (this.clipSlots == null) {
            this.clipSlots = this.createClipSlots();
            this.clipSlots.attach(this.getRegistry().clipSlotsId(), this);
        }
        if (this.mixer == null) {
            this.mixer = this.createMixer();
            this.mixer.attach(this.getRegistry().mixerId(), this);
        }
        if (this.trackBank == null) {
            this.trackBank = this.createTrackBank();
            this.trackBank.attach(this.getRegistry().trackBankId(), this);
        }
        if (this.sceneBank == null) {
            this.sceneBank = this.createSceneBank();
            this.sceneBank.attach(this.getRegistry().sceneBankId(), this);
        }
        if (this.volume == null) {
            this.volume = this.createVolume();
            this.volume.attach(this.getRegistry().volumeId(), this);
        }
        if (this.pan == null) {
            this.pan = this.createPan();
            this.pan.attach(this.getRegistry().panId(), this);
        }
        if (this.mute == null) {
            this.mute = this.createMute();
            this.mute.attach(this.getRegistry().muteId(), this);
        }
        if (this.solo == null) {
            this.solo = this.createSolo();
            this.solo.attach(this.getRegistry().soloId(), this);
        }
        if (this.arm == null) {
            this.arm = this.createArm();
            this.arm.attach(this.getRegistry().armId(), this);
        }
        if (this.monitor == null) {
            this.monitor = this.createMonitor();
            this.monitor.attach(this.getRegistry().monitorId(), this);
        }
        if (this.sendOne == null) {
            this.sendOne = this.createSendOne();
            this.sendOne.attach(this.getRegistry().sendOneId(), this);
        }
        if (this.sendTwo == null) {
            this.sendTwo = this.createSendTwo();
            this.sendTwo.attach(this.getRegistry().sendTwoId(), this);
        }
        if (this.crossfader == null) {
            this.crossfader = this.createCrossfader();
            this.crossfader.attach(this.getRegistry().crossfaderId(), this);
        }
        if (this.cueLevel == null) {
            this.cueLevel = this.createCueLevel();
            this.cueLevel.attach(this.getRegistry().cueLevelId(), this);
        }
        if (this.sendThree == null) {
            this.sendThree = this.createSendThree();
            this.sendThree.attach(this.getRegistry().sendThreeId(), this);
        }
        if (this.sendFour == null) {
            this.sendFour = this.createSendFour();
            this.sendFour.attach(this.getRegistry().sendFourId(), this);
        }
        if (this.macro1 == null) {
            this.macro1 = this.createMacro1();
            this.macro1.attach(this.getRegistry().macro1Id(), this);
        }
        if (this.macro2 == null) {
            this.macro2 = this.createMacro2();
            this.macro2.attach(this.getRegistry().macro2Id(), this);
        }
        if (this.macro3 == null) {
            this.macro3 = this.createMacro3();
            this.macro3.attach(this.getRegistry().macro3Id(), this);
        }
        if (this.lfo == null) {
            this.lfo = this.createLfo();
            this.lfo.attach(this.getRegistry().lfoId(), this);
        }
        if (this.pitchBend == null) {
            this.pitchBend = this.createPitchBend();
            this.pitchBend.attach(this.getRegistry().pitchBendId(), this);
        }
        if (this.modWheel == null) {
            this.modWheel = this.createModWheel();
            this.modWheel.attach(this.getRegistry().modWheelId(), this);
        }
        if (this.aftertouch == null) {
            this.aftertouch = this.createAftertouch();
            this.aftertouch.attach(this.getRegistry().aftertouchId(), this);
        }
        if (this.noteInput == null) {
            this.noteInput = this.createNoteInput();
            this.noteInput.attach(this.getRegistry().noteInputId(), this);
        }
        if (this.scale == null) {
            this.scale = this.createScale();
            this.scale.attach(this.getRegistry().scaleId(), this);
        }
        if (this.chordSet == null) {
            this.chordSet = this.createChordSet();
            this.chordSet.attach(this.getRegistry().chordSetId(), this);
        }
        if (this.clock == null) {
            this.clock = this.createClock();
            this.clock.attach(this.getRegistry().clockId(), this);
        }
        if (this.envelope == null) {
            this.envelope = this.createEnvelope();
            this.envelope.attach(this.getRegistry().envelopeId(), this);
        }
        if (this.loop == null) {
            this.loop = this.createLoop();
            this.loop.attach(this.getRegistry().loopId(), this);
        }
        if (this.cursor1 == null) {
            this.cursor1 = this.createCursor1();
            this.cursor1.attach(this.getRegistry().cursor1Id(), this);
        }
        if (this.cursor2 == null) {
            this.cursor2 = this.createCursor2();
            this.cursor2.attach(this.getRegistry().cursor2Id(), this);
        }
        if (this.cursor3 == null) {
            this.cursor3 = this.createCursor3();
            this.cursor3.attach(this.getRegistry().cursor3Id(), this);
        }
        if (this.marker == null) {
            this.marker = this.createMarker();
            this.marker.attach(this.getRegistry().markerId(), this);
        }
        if (this.recorder == null) {
            this.recorder = this.createRecorder();
            this.recorder.attach(this.getRegistry().recorderId(), this);
        }
        if (this.grid == null) {
            this.grid = this.createGrid();
            this.grid.attach(this.getRegistry().gridId(), this);
        }
        if (this.audioClip == null) {
            this.audioClip = this.createAudioClip();
            this.audioClip.attach(this.getRegistry().audioClipId(), this);
        }
        if (this.automation == null) {
            this.automation = this.createAutomation();
            this.automation.attach(this.getRegistry().automationId(), this);
        }
        if (this.undo == null) {
            this.undo = this.createUndo();
            this.undo.attach(this.getRegistry().undoId(), this);
        }
        if (this.bookmark == null) {
            this.bookmark = this.createBookmark();
            this.bookmark.attach(this.getRegistry().bookmarkId(), this);
        }
        if (this.search == null) {
            this.search = this.createSearch();
            this.search.attach(this.getRegistry().searchId(), this);
        }
        if (this.preset == null) {
            this.preset = this.createPreset();
            this.preset.attach(this.getRegistry().presetId(), this);
        }
        // If none of the channel fields is null, none of createChannelA through createChannelD is
        // called during a read.
        if (this.channelA == null) {
            this.channelA = this.createChannelA();
            this.channelA.attach(this.getRegistry().channelAId(), this);
        }
        if (this.channelB == null) {
            this.channelB = this.createChannelB();
            this.channelB.attach(this.getRegistry().channelBId(), this);
        }
        if (this.channelC == null) {
            this.channelC = this.createChannelC();
            this.channelC.attach(this.getRegistry().channelCId(), this);
        }
        if (this.channelD == null) {
            this.channelD = this.createChannelD();
            this.channelD.attach(this.getRegistry().channelDId(), this);
        }
        if (this.tagBank == null) {
            this.tagBank = this.createTagBank();
            this.tagBank.attach(this.getRegistry().tagBankId(), this);
        }
        if (this.sourceA == null) {
            this.sourceA = this.createSourceA();
            this.sourceA.attach(this.getRegistry().sourceAId(), this);
        }
        if (this.sourceB == null) {
            this.sourceB = this.createSourceB();
            this.sourceB.attach(this.getRegistry().sourceBId(), this);
        }
        if (this.keyMap == null) {
            this.keyMap = this.createKeyMap();
            this.keyMap.attach(this.getRegistry().keyMapId(), this);
        }
        if (this.selection == null) {
            this.selection = this.createSelection();
            this.selection.attach(this.getRegistry().selectionId(), this);
        }
        if (this.zoom == null) {
            this.zoom = this.createZoom();
            this.zoom.attach(this.getRegistry().zoomId(), this);
        }
        if (this.viewport == null) {
            this.viewport = this.createViewport();
            this.viewport.attach(this.getRegistry().viewportId(), this);
        }
        if (this.timeline == null) {
            this.timeline = this.createTimeline();
            this.timeline.attach(this.getRegistry().timelineId(), this);
        }
        // The checks follow field declaration order, the same as initialize, so parts created here
        // are attached in the same relative order as in a fresh setup.
        if (this.project == null) {
            this.project = this.createProject();
            this.project.attach(this.getRegistry().projectId(), this);
        }
    }

    /**
     * Shared by copyContext, duplicate and clone, so all three return whatever CopyFactory.copy
     * produces for this host. Overriding this method changes all three at once.
     */
    public ComponentBinding createBinding() {
        // Both types are checked at run time. The concrete host must implement Binding, and
        // CopyFactory must return a Binding, or a ClassCastException is thrown. Each call uses a
        // new CopyFactory.
        return new CopyFactory().copy((ComponentBinding) this);
    }

    /**
     * Returns the single shared HostIds.INSTANCE, so every host uses the same ids. The part ids in
     * initialize and readFrom, and the values of getContextRef and getBindableType, all come from
     * here.
     */
    public HostIds getRegistry() {
        return HostIds.INSTANCE;
    }

    /**
     * Returns the live part, not a copy. It is null before initialize or readFrom has set it.
     */
    public TransportPart getTransport() {
        return this.transport;
    }

    public TempoPart getTempo() {
        return this.tempo;
    }

    public ClipSlotBank getClipSlots() {
        return this.clipSlots;
    }

    public MixerPart getMixer() {
        return this.mixer;
    }

    public TrackBank getTrackBank() {
        return this.trackBank;
    }

    public SceneBank getSceneBank() {
        return this.sceneBank;
    }

    public VolumePart getVolume() {
        return this.volume;
    }

    public PanPart getPan() {
        return this.pan;
    }

    public MutePart getMute() {
        return this.mute;
    }

    public SoloPart getSolo() {
        return this.solo;
    }

    public ArmPart getArm() {
        return this.arm;
    }

    public MonitorPart getMonitor() {
        return this.monitor;
    }

    /**
     * getSendOne through getSendFour return four separate fields of one type. Which send is which
     * follows only from the field and its registry id.
     */
    public SendPart getSendOne() {
        return this.sendOne;
    }

    public SendPart getSendTwo() {
        return this.sendTwo;
    }

    public CrossfaderPart getCrossfader() {
        return this.crossfader;
    }

    public CueLevelPart getCueLevel() {
        return this.cueLevel;
    }

    public SendPart getSendThree() {
        return this.sendThree;
    }

    public SendPart getSendFour() {
        return this.sendFour;
    }

    /**
     * getMacro1 to getMacro3 return three separate MacroPart fields, each attached under its own
     * id.
     */
    public MacroPart getMacro1() {
        return this.macro1;
    }

    public MacroPart getMacro2() {
        return this.macro2;
    }

    public MacroPart getMacro3() {
        return this.macro3;
    }

    /**
     * getLfo and getEnvelope both return a ModulatorPart but read different fields.
     */
    public ModulatorPart getLfo() {
        return this.lfo;
    }

    public ControllerPart getPitchBend() {
        return this.pitchBend;
    }

    public ControllerPart getModWheel() {
        return this.modWheel;
    }

    public AftertouchPart getAftertouch() {
        return this.aftertouch;
    }

    public NoteInputPart getNoteInput() {
        return this.noteInput;
    }

    public ScalePart getScale() {
        return this.scale;
    }

    public ChordSetPart getChordSet() {
        return this.chordSet;
    }

    public ClockPart getClock() {
        return this.clock;
    }

    public ModulatorPart getEnvelope() {
        return this.envelope;
    }

    public LoopPart getLoop() {
        return this.loop;
    }

    /**
     * The three cursor getters read three distinct fields. A caller that needs a particular cursor
     * must pick the matching getter.
     */
    public CursorPart getCursor1() {
        return this.cursor1;
    }

    public CursorPart getCursor2() {
        return this.cursor2;
    }

    public CursorPart getCursor3() {
        return this.cursor3;
    }

    public MarkerPart getMarker() {
        return this.marker;
    }

    public RecorderPart getRecorder() {
        return this.recorder;
    }

    public GridPart getGrid() {
        return this.grid;
    }

    public AudioClipPart getAudioClip() {
        return this.audioClip;
    }

    public AutomationPart getAutomation() {
        return this.automation;
    }

    public UndoPart getUndo() {
        return this.undo;
    }

    public BookmarkPart getBookmark() {
        return this.bookmark;
    }

    public SearchPart getSearch() {
        return this.search;
    }

    public PresetPart getPreset() {
        return this.preset;
    }

    /**
     * getChannelA through getChannelD return the four ChannelPart fields, each attached under its
     * own channel id.
     */
    public ChannelPart getChannelA() {
        return this.channelA;
    }

    public ChannelPart getChannelB() {
        return this.channelB;
    }

    public ChannelPart getChannelC() {
        return this.channelC;
    }

    public ChannelPart getChannelD() {
        return this.channelD;
    }

    public TagBankPart getTagBank() {
        return this.tagBank;
    }

    public SourcePart getSourceA() {
        return this.sourceA;
    }

    public SourcePart getSourceB() {
        return this.sourceB;
    }

    public KeyMapPart getKeyMap() {
        return this.keyMap;
    }

    public SelectionPart getSelection() {
        return this.selection;
    }

    public ZoomPart getZoom() {
        return this.zoom;
    }

    public ViewportPart getViewport() {
        return this.viewport;
    }

    public TimelinePart getTimeline() {
        return this.timeline;
    }

    /**
     * Like every getter here, returns null if called before the host has been initialized or read.
     */
    public ProjectPart getProject() {
        return this.project;
    }

    /**
     * A context copy is produced by createBinding, the same path duplicate and clone use.
     */
    @Override
    public ChainContext copyContext() {
        return this.createBinding();
    }

    /**
     * Returns the shared registry as the context reference. HostIds has to be usable as a
     * ContextRef for this line to compile.
     */
    @Override
    public ContextRef getContextRef() {
        return this.getRegistry();
    }

    /**
     * Duplication is another name for the same binding copy. It is not a separate deep or shallow
     * copy routine.
     */
    @Override
    public ChainCopyBase duplicate() {
        return this.createBinding();
    }

    /**
     * The bindable type is the same shared registry object returned by getContextRef.
     */
    @Override
    public BindableType getBindableType() {
        return this.getRegistry();
    }

    /**
     * Does not call super.clone, so Object's field-by-field copy is never made here and no
     * CloneNotSupportedException can arise from it. The result is a new binding from
     * createBinding.
     */
    @Override
    public Object clone() {
        return this.createBinding();
    }

    /**
     * True when assertions are disabled for this class. It is computed once, when the class is
     * initialized, from the class's desired assertion status.
     */
    static final boolean assertionsDisabled = !ComponentHost.class.desiredAssertionStatus();
}
