package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyFactory;

/**
 * The concrete clip that {@link ClipIds#TM} creates; all its properties are in
 * {@link AbstractClip2}. Its parts are created through their types in its document; its editor
 * is a copy of it. Triggered it plays until stopped; its position is a start and an end. As the
 * owner of its clip settings it is the warped clip their envelope finds above it: it plays its
 * source from its start, warped while the settings' auto warp is on, on its lane in the
 * {@link ClipLaneGroup} that holds it.
 */
public class ClipModel extends AbstractClip2 implements MixerView, TimelineView, ClipNodeView, WarpedClip, ClipOwner
{
   private boolean playing;
   private double start;
   private double end;
   private WarpClipBase settings;

   @Override
   public ClipIds getIds()
   {
      return ClipIds.TM;
   }

   @SuppressWarnings("unchecked")
   private <T> T part(TypeDescriptor type)
   {
      return (T)type.createInstance(getDocument());
   }

   protected Marker newStartMarker() { return part(ChildKind.MARKER); }
   protected Marker newEndMarker() { return part(ChildKind.MARKER); }
   protected Marker newLoopStart() { return part(ChildKind.MARKER); }
   protected Marker newLoopEnd() { return part(ChildKind.MARKER); }
   protected Marker newPlayhead() { return part(ChildKind.MARKER); }
   protected Marker newFadeIn() { return part(ChildKind.MARKER); }
   protected Marker newPan() { return part(ChildKind.MARKER); }
   protected Marker newSend() { return part(ChildKind.MARKER); }
   protected Marker newCue() { return part(ChildKind.MARKER); }
   protected Marker newLockAnchor() { return part(ChildKind.MARKER); }
   protected Marker newSnapGrid() { return part(ChildKind.MARKER); }
   protected Bus newEnvelope() { return part(ChildKind.BUS); }
   protected Bus newFader() { return part(ChildKind.BUS); }
   protected Lane newLane() { return part(Lane.TYPE); }
   protected Lane newClipSlot() { return part(Lane.TYPE); }
   protected Link newNotes() { return part(ChildKind.LINK); }
   protected Link newEvents() { return part(ChildKind.LINK); }
   protected Automation newAutomation() { return part(Automation.TYPE); }

   @Override
   public ClipModel createEditor()
   {
      return new CopyFactory().copy(this);
   }

   @Override
   protected void onTrigger()
   {
      playing = true;
   }

   @Override
   protected void onStop()
   {
      playing = false;
   }

   public boolean isPlaying()
   {
      return playing;
   }

   /** Places the clip from start to end (the flag is the caller's snap flag; placing does not depend on it). */
   @Override
   protected void applyPosition(double start, double end, boolean flag)
   {
      this.start = start;
      this.end = end;
   }

   /** Moves the start and end by the amounts. */
   @Override
   protected void applyAdjustment(double start, double end, boolean flag)
   {
      this.start += start;
      this.end += end;
   }

   public double getStart()
   {
      return start;
   }

   public double getEnd()
   {
      return end;
   }

   /** The clip settings' call on their new owner: it takes them as its part; nulls let them go. */
   @Override
   public void attachTo(ChangeContext property, ChainContext settings)
   {
      if (this.settings != null && this.settings.getParent() == this)
         this.settings.setParent(null, null);
      this.settings = (WarpClipBase)settings;
      if (settings != null)
         settings.setParent(property, this);
   }

   public boolean isWarpEnabled() { return settings.isAutoWarp(); }
   public WarpMode getWarpMode() { return settings.getWarpMode(); }
   public double getTime() { return start; }
   public double getSourceOffset() { return 0; }
   public double getStartOffset() { return 0; }
   public double getPivot() { return 0; }

   public ClipList getOwnerList()
   {
      return (ClipList)getParent();
   }

   /** Moves the clip to the time, keeping its length. */
   public void setPosition(double time)
   {
      setPosition(time, time + end - start, false);
   }
}
