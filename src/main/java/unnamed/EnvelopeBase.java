package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A curve of {@link WarpPoint}s in time order and its markers, held by the object that owns the
 * curve. It lives in its owner's document: each insert and removal of a point is recorded there,
 * and an action groups the changes into one named undo step.
 */
public abstract class EnvelopeBase implements WarpCurve, BindingView
{
   private final List<WarpPoint> points = new ArrayList<>();
   private final List<WarpMarker> markers = new ArrayList<>();
   private CurveOwner curve;
   private Object parent;
   private boolean actionOpen;

   protected void initEnvelope(CurveOwner curve)
   {
      this.curve = curve;
      this.parent = curve;
   }

   /** A new envelope maps time to itself: points (0, 0) and (1, 1); nothing is recorded. */
   protected void setUpPoints()
   {
      if (points.size() < 2)
      {
         points.forEach(p -> p.parent = null);
         points.clear();
         for (double t = 0; t <= 1; t++)
         {
            WarpPoint point = WarpPoint.create(t, t);
            point.parent = this;
            points.add(point);
         }
      }
   }

   /** Binds the new envelope to its owner. */
   protected void onInit()
   {
      if (parent instanceof ChainContext owner)
         onBound(owner);
   }

   public boolean isConsistent()
   {
      for (int i = 1; i < points.size(); i++)
         if (points.get(i).getTime() < points.get(i - 1).getTime())
            return false;
      return true;
   }

   /** Hangs the envelope under the owner's property; nulls detach it. */
   public void attachTo(ContainerFeature property, ChainContext owner)
   {
      Object old = parent;
      parent = owner;
      if (old instanceof ChainContext previous && previous != owner)
         onUnbound(previous);
      if (owner != null)
         onBound(owner);
   }

   public void onBound(ChainContext owner)
   {
   }

   protected void onUnbound(ChainContext owner)
   {
   }

   public Object getParent()
   {
      return parent;
   }

   public Document getDocument()
   {
      return parent instanceof ChainContext owner ? owner.getDocument() : null;
   }

   /** The owner's settings (a clip's warp settings), or null. */
   public Object getSettings()
   {
      return curve;
   }

   /** The nearest owner above the envelope that is of the class, or null. */
   public Object findAncestor(Class<?> type)
   {
      Object at = parent;
      while (at != null && !type.isInstance(at))
         at = at instanceof ChainContext object ? object.getParent() : null;
      return at;
   }

   /** The document's capability while the envelope is in one; it records changes at once, so nothing is pending. */
   public DocumentCapability getDocumentCapability()
   {
      return getDocument() == null ? null : () -> {};
   }

   /** Reads the stored envelope; the points it holds stay as they are. */
   public void read(DocumentReader reader) throws InvalidDocumentException, InvalidMetaDataValueException,
      MissingMetaDataValueException, IOException
   {
   }

   public void checkInvariants() throws InvariantFailedException
   {
      assert Checks.check(isConsistent());
   }

   public int getPointCount()
   {
      return points.size();
   }

   public WarpPoint getPoint(int index)
   {
      return points.get(index);
   }

   public List<WarpPoint> getPoints()
   {
      return Collections.unmodifiableList(points);
   }

   public WarpPoint getFirstPoint()
   {
      return points.get(0);
   }

   public WarpPoint getLastPoint()
   {
      return points.get(points.size() - 1);
   }

   public int indexOf(Object point)
   {
      return points.indexOf(point);
   }

   /** The index of the last point at or before the time: -1 before the first point. */
   public int findSegment(double time)
   {
      int index = -1;
      while (index + 1 < points.size() && points.get(index + 1).getTime() <= time)
         index++;
      return index;
   }

   /** Adds the point at its place in time order (after points of the same time). */
   public void addPoint(WarpPoint point)
   {
      insertPointAt(point, WarpMath.insertionIndex(points, point.getTime(), true));
   }

   public void clearPoints()
   {
      for (int i = points.size() - 1; i >= 0; i--)
         removePointAt(points.get(i), i, false);
   }

   @Override
   public void insertPointAt(BreakpointRef point, int index)
   {
      WarpPoint p = (WarpPoint)point;
      record(() -> remove(index), () -> insert(p, index));
      insert(p, index);
   }

   @Override
   public void removePointAt(BreakpointRef point, int index, boolean wasSelected)
   {
      WarpPoint p = (WarpPoint)point;
      record(() -> insert(p, index), () -> remove(index));
      remove(index);
   }

   private void insert(WarpPoint point, int index)
   {
      point.parent = this;
      points.add(index, point);
   }

   private void remove(int index)
   {
      points.remove(index).parent = null;
   }

   private void record(Runnable undo, Runnable redo)
   {
      Document document = getDocument();
      if (document != null)
         document.record(new Document.Change()
         {
            public void undo()
            {
               undo.run();
            }

            public void redo()
            {
               redo.run();
            }
         });
   }

   public List<WarpMarker> getMarkers()
   {
      return Collections.unmodifiableList(markers);
   }

   @Override
   public void insertMarkerAt(WarpMarker marker, int index)
   {
      markers.add(index, marker);
   }

   /** Readies a new point for the envelope (it belongs to none yet). */
   protected void preparePoint(WarpPoint point)
   {
      point.parent = null;
   }

   protected abstract WarpPoint createPoint(double unwarpedTime, TimedPoint reference);

   protected abstract void addPointWithUndo(WarpPoint point);

   protected abstract void startWarp(double firstPointUnWarpedTime, boolean groupOnwards, boolean updateWarpMode, int currentWarpMode);

   protected abstract void updateWarp(double unwarpedTime);

   protected abstract void finishWarp();

   protected abstract void cancelWarp();

   /** The objects an action on the envelope changes: the envelope. */
   protected List<Object> getAffectedObjects()
   {
      return List.of(this);
   }

   /** Opens one undo step under the name for the changes that follow; false if one is open already. */
   protected boolean beginAction(String name, List<Object> affected)
   {
      if (actionOpen)
         return false;
      actionOpen = true;
      if (getDocument() != null)
         getDocument().beginStep(name);
      return true;
   }

   protected boolean beginAction(String name)
   {
      return beginAction(name, getAffectedObjects());
   }

   protected void endAction()
   {
      if (actionOpen && getDocument() != null)
         getDocument().endStep();
      actionOpen = false;
   }

   /** Runs the task once the current event of the program is done. */
   protected void runLater(Runnable task)
   {
      Application.getInstance().runAtEndOfCurrentEvent(task);
   }

   /** Tells the document that the envelope changed in the given way. */
   protected void notifyChanged(Object kind)
   {
      if (getDocument() != null)
         getDocument().recordEvent(kind);
   }
}
