/*
 * Keeps a time-sorted list of warp points, each mapping an unwarped time (the point time) to a
 * warped time (the point value), and interpolates linearly between them. Edits run either as
 * undoable actions or as a drag session of startWarp, then updateWarp, then finishWarp or
 * cancelWarp, which holds one WarpOperation. Every change to the points calls markDirtyFrom, which
 * records the earliest changed point and schedules one deferred rebuildSlopes to recompute
 * tensions from just before it. Markers are kept in marker order and merged with the points for
 * display.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.base.sound.TempoMath;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.EditCommand;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds warp markers.
 */
public class WarpEnvelope extends EnvelopeBase implements WarpCurve
{
	protected WarpEnvelope()
	{
	}

	/**
	 * The protected constructor leaves the envelope unset; this factory runs initWith before
	 * onInit and checks consistency under assertions.
	 */
	public static WarpEnvelope create(CurveOwner curve)
	{
		final WarpEnvelope envelope = new WarpEnvelope();
		envelope.initWith(curve);
		envelope.onInit();

		assert Checks.check(envelope.isConsistent());

		return envelope;
	}

	protected final void initWith(CurveOwner curve)
	{
		super.initEnvelope(curve);
		setUpPoints();
	}

	@Override
	public void read(DocumentReader reader) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException
	{
		// A null argument marks from the first point, so every tension is rebuilt after loading.
		super.read(reader);
		// Ensure things are in consistent state:
		markDirtyFrom(null);
	}

	@Override
	public void onBound(ChainContext onwer)
	{
		super.onBound(onwer);
		// Binding also schedules a full tension rebuild.
		markDirtyFrom(null);
	}

	@Override
	protected void onUnbound(ChainContext owner)
	{
		super.onUnbound(owner);
		// Unbinding schedules a rebuild only when the former owner is a DocumentCapability.
		if (owner instanceof DocumentCapability)
			markDirtyFrom(null);
	}

	/**
	 * Replaces all points with exactly two: (0.0, 0.0) and one with time warpedUnityLoopEnd and
	 * value repeatRate.
	 */
	public void setRange(double warpedUnityLoopEnd, double repeatRate)
	{
		clearPoints();
		addPoint(WarpPoint.create(0.0, 0.0));
		addPoint(WarpPoint.create(warpedUnityLoopEnd, repeatRate));
	}

	@Override
	public void createPointAt(double unwarpedTime)
	{
		createPoint(unwarpedTime, null);
	}

	@Override
	protected WarpPoint createPoint(double unwarpedTime, TimedPoint points)
	{
		// A given point supplies the warped time; otherwise it is read from the current curve, so
		// the new point lies on the existing mapping.
		final double warpedTime = points != null ? points.getTime()
			: valueAt(unwarpedTime);

		WarpPoint p = WarpPoint.create(CurveTime
			.normalize(unwarpedTime), warpedTime);
		preparePoint(p);
		return p;
	}

	@Override
	protected void addPointWithUndo(WarpPoint p)
	{
		assert Checks.check(p != null);
		assert Checks.check(p.getParent() == null);

		// Insertion is skipped when an enclosing WarpedClip has warping disabled; with no such
		// ancestor it goes ahead.
		final WarpedClip wtm = (WarpedClip) findAncestor(WarpedClip.class);
		if (wtm != null && !wtm.isWarpEnabled())
			return;

		// The point is added only if the action could begin, and endAction closes the action that
		// was opened.
		if (beginAction(
			"Insert Beat Marker",
			getAffectedObjects()
			))
		{
			addPoint(p);
			endAction();
		}
	}

	@Override
	protected void startWarp(double firstPointUnWarpedTime,
		boolean groupOnwards, boolean updateWarpMode, int currentWarpMode)
	{
		DocumentCapability dh = getDocumentCapability();
		// Requires a document capability and, under assertions, no drag session already in
		// progress.
		assert Checks.checkState(dh != null);
		dh.flushChanges();

		assert Checks.checkState(activeWarp == null);
		final EditCommand undoWarp = new WarpUndoCommand(
			this);
		// If the undo command cannot begin, activeWarp stays null and later update, finish and
		// cancel calls do nothing.
		if (undoWarp.begin(this, "Insert Beat Marker", null, true))
		{
			activeWarp = new WarpOperation(this,
				firstPointUnWarpedTime, groupOnwards, updateWarpMode,
				currentWarpMode, undoWarp);
		}
	}

	@Override
	protected void updateWarp(double unwarpedTime)
	{
		if (activeWarp != null)
			activeWarp.update(unwarpedTime);
	}

	@Override
	protected void finishWarp()
	{
		if (activeWarp != null)
		{
			assert Checks.checkState(activeWarp != null);
			activeWarp.finish();
			// Clearing the session lets the next startWarp pass its state check.
			activeWarp = null;
		}
	}

	@Override
	protected void cancelWarp()
	{
		if (activeWarp != null)
		{
			assert Checks.checkState(activeWarp != null);
			activeWarp.cancel();
			activeWarp = null;
		}
	}

	@Override
	public List computeWarpPoints(double firstPointUnWarpedTime,
		boolean groupOnwards, boolean updateWarpMode, int currentWarpMode)
	{
		// Builds a WarpOperation with no undo command and returns its main point with the
		// neighbours that exist, in order previous, main, next, so the list holds one to three
		// entries.
		final WarpOperation warper = new WarpOperation(this,
			firstPointUnWarpedTime, groupOnwards, updateWarpMode,
			currentWarpMode, null);
		final List pts = new ArrayList(3);
		pts.add(warper.getMainPoint());
		final WarpPoint cob = warper.getPreviousPoint();
		if (cob != null)
			pts.add(0, cob);
		final WarpPoint coe = warper.getNextPoint();
		if (coe != null)
			pts.add(coe);
		return pts;
	}

	@Override
	public boolean canEditTension()
	{
		return false;
	}

	@Override
	public boolean isMonotonic()
	{
		return true;
	}
	
	@Override
	public boolean canEditValues()
	{
		return false;
	}

	@Override
	/**
	 * Evaluate the envelope warpedSourceTime
	 */
	public double valueAt(double unwarpedTime)
	{
		// With fewer than two points there is no segment, so the result is 0.0.
		if (getPointCount() < 2)
			return 0.0;

		// Skip degenerate cases first:
		final int addIndex = findSegment(unwarpedTime);
		// Times past the last segment give the last value and times before the first give the
		// first value; the curve is clamped, not extended.
		if (addIndex > getPointCount() - 2)
			return getLastPoint().getValue();
		if (addIndex < 0)
			return getFirstPoint().getValue();

		final WarpPoint s = getPoint(addIndex);
		final WarpPoint e = getPoint(addIndex + 1);
		assert Checks.check(s.getTime() <= e
			.getTime());

		// f is the position inside the segment; for example, points (1.0, 2.0) and (3.0, 6.0) at
		// time 2.0 give f = 0.5 and a result of 2.0 + 0.5 * 4.0 = 4.0.
		final double f = (unwarpedTime - s.getTime())
			/ (e.getTime() - s.getTime());
		assert Checks.check(f >= 0.0 && f <= 1.0);
		return s.getValue() + f * (e.getValue() - s.getValue());
	}

	@Override
	public double warpCurveAt(double rp)
	{
		assert Checks.check(getPointCount() > 1);
		// Maps a warped time back to unwarped time through WarpMath.unwarp, which needs at least
		// two points.
		return WarpMath.unwarp(this, rp, false);
	}

	@Override
	public void insertMarkerAt(WarpMarker warpMode, int idx)
	{

		// The idx argument is not used; the position comes from a binary search in marker order,
		// and a miss returning -(p + 1), such as -3, is turned back into p = 2.
		final int insIdx = Collections.binarySearch(getMarkers(), warpMode,
			MarkerOrder.comparator());
		super.insertMarkerAt(warpMode, insIdx < 0 ? -(insIdx + 1) : insIdx);
	}

	@Override
	public List getPointsAndMarkers()
	{
		// Starts from a copy of the points; a marker with an anchor point replaces that point in
		// place, and any other marker is inserted at its time position.
		final List all = new ArrayList(
			getPoints());
		for (final WarpMarker m : getMarkers())
		{
			final WarpPoint p = m.getAnchorPoint();
			if (p != null)
			{
				final int eIdx = all.indexOf(p);
				all.remove(eIdx);
				all.add(eIdx, m);
			}
			else
			{
				final int idx = WarpMath.insertionIndex(all, m.getTime(),
					true);
				all.add(idx, m);
			}
		}
		return all;
	}

	public void moveWarpPoint(WarpPoint source, double dx, boolean stretchEnd, double warpedPivot)
	{
		final WarpedClip wtm = (WarpedClip) findAncestor(WarpedClip.class);
		assert Checks.checkState(wtm != null);

		// Nothing moves when warping is off or the clip is in RAW mode.
		if (wtm != null && (!wtm.isWarpEnabled() || wtm.getWarpMode() == WarpMode.RAW))
			return;

		final int index = indexOf(source);
		final int count = getPointCount();

		// The source must exist and have a following point, since the move resizes the segment to
		// its right.
		if (index < 0 || index >= count - 1)
			return;

		final double clampedDx = MathUtil.clamp(dx, 20.0, 9999.0);
		final WarpPoint wNext = getPoint(index + 1);
		TempoMath.duration(Math.abs(wNext.getValue() - source.getValue()),
			20.0);
		// w is the new unwarped length of the segment from source to the next point, computed from
		// the segment's warped span and dx after it is clamped to 20.0 through 9999.0.
		final double w = TempoMath.duration(Math.abs(wNext.getValue() - source.getValue()),
			clampedDx);
		double delta = source.getTime() + w - wNext.getTime();

		final double unwarpedTime = wtm.getTime();
		final double rightWarpEnd = wtm.getEnd();
		if (Double.isNaN(warpedPivot))
			warpedPivot = valueAt(wtm.getSourceOffset() + wtm.getPivot());
		final ClipGroup poc = wtm.getLane().getContainer().getGroup();
		final GroupMarker wm = poc.getMarker();
		final double warpedGroup = wm.getTime();
		// Evaluated before the points shift, so it holds the group marker's warped position under
		// the old curve.
		final double warpedEvent = valueAt(wtm.getSourceOffset()
			+ (warpedGroup - unwarpedTime));

		// Every point after the source shifts by the same delta, so the source segment gets length
		// w while each later segment keeps its length.
		for (int i = index + 1; i < count; i++)
		{
			final BreakpointRef next = getPoint(i);
			next.setPointTime(CurveTime.normalize(next.getTime()
				+ delta));
		}

		final double newTime = unwarpedTime
			+ warpCurveAt(warpedPivot)
			- wtm.getStartOffset();

		// fix marker in order, if marker goes beyond next marker, fix
		final ClipList owner = wtm.getOwnerList();
		// The new clip position keeps the warped pivot in place, but is capped at the next clip's
		// time; the last clip in the list is not capped.
		final int idx = owner.indexOf(wtm);
		final double end = owner.size() > idx + 1 ? owner.get(
			idx + 1).getTime() : newTime;
		wtm.setPosition(Math.min(newTime, end));

		// When stretching the end, the group marker is moved to follow the event's new unwarped
		// time, unless the group flag is set or the marker lies past the clip end.
		if (stretchEnd && !poc.getFlags().isSet() && warpedGroup <= rightWarpEnd)
		{
			final double unadjustedWarped = warpCurveAt(warpedEvent)
				- wtm.getSourceOffset();
			wm.setTime(CurveTime.normalize(unwarpedTime
				+ unadjustedWarped));
		}
		// Tensions are rebuilt from the moved point onward.
		markDirtyFrom(source);
	}

	@Override
	public void insertPointAt(BreakpointRef p, int elemIdx)
	{
		super.insertPointAt(p, elemIdx);
		markDirtyFrom((WarpPoint) p);
		notifyChanged(ChangeKind.POINTS);
	}

	@Override
	public void removePointAt(BreakpointRef s, int elemIdx,
		boolean wasSelected)
	{
		super.removePointAt(s, elemIdx, wasSelected);
		// After removal the point that followed the removed one now sits at elemIdx; if the
		// removed point was the last, no point is marked.
		if (getPointCount() > elemIdx)
			markDirtyFrom(getPoint(elemIdx));
		notifyChanged(ChangeKind.POINTS);
	}

	public void applyWarpMarkers(WarpMarkerList markers)
	{
		assert Checks.check(markers != null);
		assert Checks.check(markers.isValid());
		// With fewer than two markers the points are left unchanged.
		if (markers.size() < 2)
			return;
		assert Checks.check(markers.size() >= 2);

		// Clearing and refilling run inside one action, so the whole replacement is a single step.
		beginAction("Insert Warp Events");
		clearPoints();

		final List wigEvs = markers.getMarkers();
		for (final Object element : wigEvs)
		{
			final WarpMarkerEntry we = (WarpMarkerEntry) element;
			final WarpPoint p = WarpPoint.create(
				CurveTime.normalize(we.getUnwarpedTime()),
				we.getWarpedTime());
			addPoint(p);
		}

		endAction();

	}

	public WarpMarkerList toWarpMarkers()
	{
		final int n = getPointCount();
		// Produces the inverse of applyWarpMarkers, one entry per point with its time and value.
		final WarpMarkerList markers = new WarpMarkerList(n);
		for (int i = 0; i < n; i++)
		{
			final WarpPoint p = getPoint(i);
			markers.add(p.getTime(), p.getValue());
		}
		return markers;
	}

	public final void markDirtyFrom(final WarpPoint point)
	{
		// An empty list marks nothing, and a null point means the first point.
		if (getPointCount() > 0)
		{
			final WarpPoint start = point != null ? point : getPoint(0);
			// Only the first mark while no rebuild is pending schedules runLater; later marks can
			// only move the start earlier, so with index 5 pending, marking index 2 moves it to 2
			// while marking index 7 leaves it.
			if (earliestDirtyPoint == null)
			{
				earliestDirtyPoint = start;
				runLater(this::rebuildSlopes);
			} else if (indexOf(start) < indexOf(earliestDirtyPoint))
			{
				earliestDirtyPoint = start;
			}
		}
	}

	// Recomputes the tensions from the point before the earliest dirty one.
	private void rebuildSlopes()
	{
		assert Checks.checkState(earliestDirtyPoint != null);
		final int count = getPointCount();
		WarpPoint prevPoint = null;

		// Each point's tension depends on the segment to its right, so the loop starts one point
		// before the earliest dirty one; with the dirty point at index 3 it sets tensions for
		// points 2 onward.
		for (int i = Math.max(
			indexOf(earliestDirtyPoint) - 1, 0); i < count; i++)
		{
			final WarpPoint currPoint = getPoint(i);
			if (prevPoint != null)
			{
				final double tension = WarpMath.computeTension(
					prevPoint, currPoint);
				prevPoint.setTension(tension);
				// The last point has no segment to its right and copies the tension of the final
				// segment.
				if (i == count - 1)
					currPoint.setTension(tension);
			}
			prevPoint = currPoint;
		}
		// Clearing the marker lets the next markDirtyFrom schedule a new rebuild.
		earliestDirtyPoint = null;
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
		// Once the envelope has a document capability it must hold at least two points.
		assert Checks.check(getDocumentCapability() != null ? getPointCount() >= 2 : true);
		assert Checks.check(checkSorted());
	}



	public boolean startsDescending()
	{
		if (getPointCount() < 2)
			return false;

		// True when the first segment's warped value falls.
		return getPoint(0).getValue() > getPoint(1).getValue();
	}

	private boolean checkSorted()
	{
		if (getPointCount() >= 2)
		{
			final int count = getPointCount();
			assert Checks.checkState(count >= 2);
			// Times must not decrease, and values must not decrease, or must not increase when the
			// settings say descending; the method always returns true so it can sit inside an
			// assert while the checks do the work.
			final boolean d = ((WarpSettings) getSettings()).isDescending();
			double nextTime = -Double.MAX_VALUE;
			// In ascending mode the starting bound of 0.0 also requires every value to be at least
			// 0.0.
			double nextValue = (d) ? Double.MAX_VALUE : 0.0;
			for (final Object element : getPoints())
			{
				final WarpPoint p = (WarpPoint) element;
				assert Checks.checkDetail(p.getTime() >= nextTime);
				if (d)
					assert Checks.checkDetail(p.getValue() <= nextValue);
				else
					assert Checks.checkDetail(p.getValue() >= nextValue);

				nextValue = p.getValue();
				nextTime = p.getTime();
			}
		}
		return true;
	}

	/**
	 * Non-null only while a drag session started by startWarp is in progress.
	 */
	private WarpOperation activeWarp;
	/**
	 * Non-null exactly while a tension rebuild is pending.
	 */
	private EnvelopePoint earliestDirtyPoint;
}
