package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ObjectProperty;

/**
 * A note input of the document: the notes a controller plays come in through it, and its
 * arpeggiator settings ({@link Editable}, created through {@link SettingsKind#INSTANCE}) shape them.
 * The settings are handed out as properties that control-surface values bind to.
 */
public class NoteInputTarget
{
   private final String name;
   private final Editable settings;

   public NoteInputTarget(String name, Document document)
   {
      this.name = name;
      settings = (Editable) SettingsKind.INSTANCE.createInstance(document);
   }

   public Editable getSettings()
   {
      return settings;
   }

   public Document getDocument()
   {
      return settings.getDocument();
   }

   public boolean isValid()
   {
      return !settings.isDisposed();
   }

   /** Lets go of the notes the arpeggiator holds: the document hears it as an event of this input. */
   public void releaseNotes()
   {
      getDocument().recordEvent("release notes of " + name);
   }

   public BooleanProperty getIsEnabled() { return settings.activeProperty(); }
   public BooleanProperty getIsFreeRunning() { return settings.soloedProperty(); }
   public ObjectProperty getMode() { return settings.modeProperty(); }
   public IntProperty getOctaves() { return settings.priorityProperty(); }
   public BooleanProperty getShuffle() { return settings.visibleProperty(); }
   public DoubleProperty getRate() { return settings.ratioProperty(); }
   public DoubleProperty getGateLength() { return settings.thresholdProperty(); }
   public BooleanProperty getUsePressureToVelocity() { return settings.enabledProperty(); }
   public BooleanProperty getEnableOverlappingNotes() { return settings.linkedProperty(); }
   public DoubleProperty getHumanize() { return settings.offsetProperty(); }
   public BooleanProperty getTerminateNotesImmediately() { return settings.invertedProperty(); }
}
