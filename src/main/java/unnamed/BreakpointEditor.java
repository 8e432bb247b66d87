package unnamed;

import com.drarovan.ramona.core.Transaction;

/**
 * Edits a PointList point by point during an interactive session, keeping a current point and its
 * partner to the right as the ends of the segment being shaped.
 */
public class BreakpointEditor
      extends CurveBase {
   /*
   CONSTANTS
    */
   final double TOLERANCE = 0.001;

   /*
   INSTANCE FIELDS
    */
   // provides access to interpolation algebra/metrics for mutable breakpoint values
   private final CurveScale scale;
   // Our list of points
   private final PointList points;
   // We were told that and whether retiming is supported. This is a REQUEST, the property is ours.
   private final boolean allowsRetime;
   // A drag edit is underway
   private boolean dragging;
   // When editing, we anchor the drag unless we have some evidence of user intent
   private double anchorTime;
   // If a point was added to the right of the anchor this is the new ceiling
   private boolean pendingUpdate;
   /**
    * Only meaningful while pendingUpdate is true.
    */
   private double pendingTime;
   // The current breakpoint. null if we haven't added one yet. Otherwise it's added to the list.
   private Breakpoint current;
   /**
    * The last point displaced from the list, used to continue its segment into partner.
    */
   private Breakpoint pending;
   // The partner point to the current breakpoint. Will either be added to the list already OR we hold it here.
   // First we always know the partner, so we don't need to recompute it for interior points. We just
   // recompute the value.
   // This point is therefore a point to the right of the current point. It is either null or inside the list.
   private Breakpoint partner;
   // If current is non -NULL than this is the current index of the current point
   private int currentIndex = -1;
   // When we are inserting points we -- not necessarily sequentially, but in that order -- trace our way through the stages 0,1,2
   // stage 0: we have no list point yet (current == null) and no candidate. The first point becomes the candidate and we go to stage 1.
   // stage 1: We have one candidate. A new point that is not to the right of it replaces it; otherwise both get committed and we go to stage 2.
   // stage 2 and up: We have a current point and its partner in the list. New points are merged into current.
   // The point waiting to be committed to the list (stages 0 and 1).
   private Breakpoint candidate;
   // Since when we traverse new points we do so in ascending order in time. Also every new point simply gets
   // ignored if it is the same as the last one. We have therefore `lastTime` which is always the time of the last
   // candidate we are processing.
   private double lastTime;
   // The value at the left end.
   private final double initialValue;
   /**
    * A point that fits the existing curve and is held back until a point that does not fit
    * arrives.
    */
   private Breakpoint queued;

   // WARNING if you are changing 'current' MAKE SURE TO UPDATE currentIndex
   // Let's not hold the list position. An invariant of our algorithm is that the current points are always the endpoints
   // of the next new curve segment.

   /*
   CONSTRUCTORS
    */
   public BreakpointEditor(PointList points, CurveScale scale, double initialValue, boolean allowsRetime) {
      assert Checks.check(points != null);
      assert Checks.check(scale != null);
      assert Checks.check(initialValue == -1.0 || initialValue >= 0.0 && initialValue <= 1.0);
      this.scale = scale;
      this.points = points;
      this.initialValue = initialValue;
      // Retiming is on only when it was requested and the scale supports it. The anchor,
      // pendingTime and setRange() all depend on this flag.
      this.allowsRetime = allowsRetime && scale.supportsRetime();
      assert Checks.check(this.scale != null);
      assert Checks.check(checkInvariants());
   }

   public BreakpointEditor(PointList points, CurveDescriptor descriptor, boolean allowsRetime) {
      this(points, descriptor.scale(), descriptor.initialValue(), allowsRetime);
   }

   @Override
   public CurveScale getScale() {
      return scale;
   }


   /**
    * Insert a (user created) point `bp`.
    * This function is designed to be called arbitrarily and in any order. It will commit all insertions when
    * we detect that the diff is/was interpreted as "no user intervention". (A user could revert his
    * change).
    * It will call the same function recursively or insertion is deferred. But it will never produce a higher depth
    * than one.
    * Also `current` is designed to always identify a point in the list (when != null) or when we went out of scope, even
    * before we resolve the first insertion.
    * INVARIANTS
    * - current.list() != null -- current identifies a point in the list or is null (when we haven't committed the first point yet)
    */
   public void insertPoint(Breakpoint bp, boolean retime) {
      // bp must be new (not in a list) and its time must be in the valid range.
      assert Checks.check(bp != null);
      assert Checks.check(bp.list() == null);
      assert Checks.check(CurveTime.contains(bp.time()));
      // During a retiming drag, pendingTime takes the time of the latest point right of the
      // anchor. finishEditing() uses it as the end of the range.
      if (allowsRetime && dragging) {
         if (bp.time() > anchorTime) {
            pendingTime = bp.time();
            pendingUpdate = true;
         }
      }
      // A current point that is no longer in any list means the previous session has gone stale.
      // finishEditing() clears current to null, so the recursive call cannot come back here, and
      // it runs with retime off.
      if (current != null && current.list() == null) {
         // Remove current point and recurse with the new point.
         finishEditing();
         insertPoint(bp, false);
         return;
      }
      // current is always in the list or null.
      if (current != null && current.time() == bp.time() && weightOf(current) == weightOf(bp) &&
          current.value(scale) == bp.value(scale)) {
         // Nothing has actually changed.
         return;
      }
      // In stage 1 a candidate is waiting, and appendPoint() either replaces it or commits it
      // together with bp.
      if (stage == 1) {
         assert Checks.check(queued == null);
         appendPoint(bp, retime);
      } else {
         // A point that already lies on the existing curve is not committed. The session is reset
         // without retiming and the point waits in queued, so a run of points that change nothing
         // adds nothing to the list.
         if (canPlace(bp)) {
            resetState(false);// Release previous values, but stay in this edit session (implies we don't retime)
            queued = bp;
         } else if (queued != null) {
            // We have a new queued point, we moved forever.
            // The previous one is cancelled.
            // We invoke for a potential queued point.
            final Breakpoint needed = queued;
            // Copy queued before resetState(), which sets it to null. The parked point must go in
            // before bp to keep the time order.
            resetState(false);
            appendPoint(needed, false);
            appendPoint(bp, retime);
            assert Checks.check(queued == null);
         } else {
            appendPoint(bp, retime);
         }
      }
   }

   /*
   Return true if a point can be safely appended to the list.
    */
   private boolean canPlace(Breakpoint bp) {
      // This is the main reason we need tjis API to always be used incrementally.
      if (queued != null) {
         return fitsBetween(queued, bp);
      } else if (current != null) {
         return fitsBetween(current, bp);
      } else {
         return tryPlace(bp);
      }
   }

   /**
    * Find where a breakpoint should be placed
    *
    * @param bp   the new breakpoint
    * @param left if true find a place (segment) right of, otherwise find a place segment left of.
    * @return -1 if the segment doesn't work or the index of the right point or left point, respectively (left point if left == false)
    */
   private int findInsertIndex(Breakpoint bp, boolean left) {
      // Weighted points never count as fitting, so they always go through appendPoint().
      double weight = weightOf(bp);
      if (weight != 0.0) {
         // We cannot append weighted breakpoints so.
         return -1;
      }
      if (bp == current && left) {
         // CASE 0. Optimize to the case where we update/move around the current point without insertion/appending.
         // This also means that we are tiptoeing around the pending
         int pos = currentIndex;
         // currentIndex is only a cache. It is checked by identity, and indexOf() is the fallback
         // when the list has shifted.
         if (pos >= points.size() || points.get(currentIndex) != current) {
            pos = points.indexOf(current);
         }
         assert Checks.check(pos >= 0 && pos < points.size());
         assert Checks.check(points.get(pos) == current);
         return pos + 1; // The insert index.
      }
      if (points.size() == 0) {
         // CASE 1. No data! Yeah!
         return -1;
      }
      // We now have at least one point.
      // Find the position where the point sits in strict order. If it has the same time AND value
      // we have a successful exit.
      boolean strict = !left;// leftOf means 'equal' time is ok, otherwise not
      // For a right-end lookup (left == false) the search is strict, so a point at exactly bp's
      // time counts as right of bp.
      int pos = points.search(bp.time(), strict); // left means strict == false
      // pos == size-1 we cannot insert left the last point.
      // Note that the point to the right is unsuitable (so don't have to test).
      assert Checks.check(pos >= 0);
      if (pos == 0) {
         // CASE 2. The new point is right of the first point.
         // the first point is right and a dupe of ours we return.
         final Breakpoint first = points.get(0); // Align
         assert Checks.check(strict ? first.time() >= bp.time() : first.time() > bp.time());
         // Right of the first point, a fit needs exactly the same value as the first point.
         if (bp.value(scale) == first.value(scale)) {
            return 0;
         }
         return -1;
      } else if (pos == points.size()) {
         // CASE 3. The new point is left of the last point. The last point always has weight == 0 or it wouldn't be here
         // If it's there AND a dupe we make this the fit position otherwise we drop.
         final Breakpoint last = points.get(points.size() - 1);
         assert Checks.check(last.time() <= bp.time());
         // Past the last point, a fit needs an unweighted last point with exactly the same value.
         if ((weightOf(last) == 0.0) && (bp.value(scale) == last.value(scale))) {
            return points.size();
         }
         return -1;
      } else {
         // CASE 3. We have at least one point to the left and right.
         assert Checks.check(pos > 0);
         assert Checks.check(pos < points.size());
         // ANY of these points could be on the exact timestamp.
         int i = pos - 1;
         Breakpoint left0 = points.get(i);
         if (left) {
            // Can be dropped or be anywhere in the interval of the two enclosing points.
            // First let's special case where the points have no width.
            if (bp.time() == left0.time()) {
               // A lefty point with little width.
               // Left can be to the right
               // Capture and move the `i`th point inside the range and move pos
               int nudge = i;
               Breakpoint last = left0;
               // Step left over all points at bp's exact time. i ends on the first of them.
               while (i > 0 && points.get(i - 1).time() == bp.time()) {
                  i--;
               }
               assert Checks.check(points.get(i).time() == bp.time());// All left points should be the same
               if (i == nudge) {
                  // The left also has no width.
                  if (bp.value(scale) == last.value(scale)) {
                     // It's the same!
                     return i + 1; // Place to the right (subtle: at push)
                  } else {
                     return -1;
                  }
               } else {
                  assert Checks.check(i < nudge);
                  Breakpoint first = points.get(i);
                  assert Checks.check(first.time() == bp.time());
                  // Check if the last is a dupe
                  if (bp.value(scale) == last.value(scale)) {
                     // It's the same!
                     return nudge + 1; // Place to the right (subtle: at push)
                  }
                  if (bp.isBetween(first, last, scale)) {
                     return i + 1; // Place to the lef (subtle: this is a shift)
                  } else {
                     // Polluted with stuff to the right
                     return -1;
                  }
               }
            } else {
               Breakpoint right = points.get(pos);
               assert Checks.check(right.time() > bp.time());
               if (bp.isBetween(left0, right, scale)) {
                  return i + 1; // Place to the right
               } else {
                  return -1;
               }
            }
         } else {
            // Can be dropped or be anywhere in the interval of the two enclosing points.
            // First let's special case where the points have no width.
            Breakpoint right = points.get(pos);
            if (bp.time() == right.time()) {
               // A lefty point with little width.
               // Left can be to the right
               // Capture and move the `i`th point inside the range and move pos
               int nudge = pos;
               Breakpoint last = right;
               // Step right over all points at bp's exact time. pos ends on the last of them.
               while (pos < points.size() - 1 && points.get(pos + 1).time() == bp.time()) {
                  pos++;
               }
               assert Checks.check(points.get(pos).time() == bp.time());// All left points should be the same
               if (nudge == pos) {
                  // The left also has no width.
                  if (bp.value(scale) == last.value(scale)) {
                     // It's the same!
                     return nudge; // Drop ours (replace previous)
                  } else {
                     return -1;
                  }
               } else {
                  assert Checks.check(nudge < pos);
                  Breakpoint last0 = points.get(pos);
                  assert Checks.check(last0.time() == bp.time());
                  // Check if the last is a dupe
                  if (bp.value(scale) == last.value(scale)) {
                     // It's the same!
                     return nudge; // Place to the right (subtle: at push)
                  }
                  if (bp.isBetween(last, last0, scale)) {
                     return pos; // Place to the right (subtle: this is a shift)
                  } else {
                     // Polluted with stuff to the right
                     return -1;
                  }
               }
            } else {
               // Mimic above but now we are always the right point
               assert Checks.check(left0.time() <= bp.time());
               if (bp.isBetween(left0, right, scale)) {
                  return pos; // Place to the right
               } else {
                  return -1;
               }
            }
         }
      }
   }

   private boolean tryPlace(Breakpoint bp) {
      // Just check if we can find a pos.
      final int pos = findInsertIndex(bp, true);
      return pos >= 0;
   }

   /**
    * Check if `that` can be appended just right of `bp`.
    * WARNING: Keep this in sync with the `findInsertIndex()` method.
    */
   private boolean fitsBetween(Breakpoint bp, Breakpoint that) {
      // Ultimately we can perform a lookup and figure out if `bp` can/should be inserted/be combined.
      assert Checks.check(bp != null);
      assert Checks.check(that != null);
      assert Checks.check(bp.time() <= that.time());
      assert Checks.check(that.list() == null);
      int from = findInsertIndex(bp, true);
      if (from < 0) {
         return false;
      }
      int to = findInsertIndex(that, false);
      if (to < 0) {
         return false;
      }
      assert Checks.check(from <= to);
      assert Checks.check(to <= points.size());
      // This can be to the right/we able to append.
      if (from == to) {
         return true;
      }
      // Check if they are all compliant.
      int k0 = from > 0 ? from - 1 : 0;
      final Breakpoint p;
      final Breakpoint q;
      int k1;
      p = points.get(k0);
      // When that lands past the last point, that itself is the right end of the tested segment.
      if (to >= points.size()) {
         q = that;
         k1 = points.size() - 1;
      } else {
         q = points.get(to);
         k1 = to - 1;
      }
      for (int k = k0 + 1; k <= k1; k++) {
         final Breakpoint b = points.get(k);
         if (b.isBetween(p, q, scale)) {
            continue;
         }
         return false;
      }
      return true;
   }


   /**
    * The fitness has been confirmed already.
    */
   private void appendPoint(Breakpoint bp, boolean retime) {
      if (stage == 0) {
         assert Checks.check(candidate == null);
         candidate = bp;
      } else if (stage == 1) {
         // Establish our order first.
         double nominal = candidate.time();
         // Only a point strictly right of the candidate commits both. An equal or earlier time
         // replaces the candidate and stage stays at 1.
         if (bp.time() > nominal) {
            insertCandidate(bp, retime);// We always insert left
            assert Checks.check(current != null);// It will be one.
            assert Checks.check(partner != null);
         } else {
            candidate = bp;
            return;// We don't increment stage.
         }
      } else {
         final Breakpoint that = current;
         if (bp.time() < current.time()) {
            // We are being updated left of current. OUR policy is to not move right of current.
            // Obviously we still try to 'do the right thing.'
            // So for instance if we drag left, or use a mouse-wheel we stay at the same time (but of course change the value)
            // This means we MIGHT end up with a NOOP. If we retime we STILL keep our retiming request though (and
            // rightfully so. If we later move to the right we retime backwards to `that`'s wanted position.
            if (Math.abs(that.time() - bp.time()) <= TOLERANCE) {
               bp.setTime(that.time());
               mergeIntoCurrent(bp, retime);
            } else {
               // Out of the question to attach.
               // Go to a clean state.
               finishEditing();
               insertPoint(bp);
               return;
            }
         } else {
            // We are to the right of current. Defer to add until the partner becomes necessary.
            mergeIntoCurrent(bp, retime);
         }
      }
      // In this stage we can either insert a point into the list or we can be absorbed into `current`.
      stage++;
      assert Checks.check(checkInvariants());
   }

   /**
    * Points that are not WeightedBreakpoint count as weight 0.
    */
   private static double weightOf(Breakpoint bp) {
      if (bp instanceof WeightedBreakpoint) {
         final WeightedBreakpoint wbp = (WeightedBreakpoint) bp;
         return wbp.weight();
      }
      return 0.0;
   }

   /**
    * Go from stage 1 to stage 2.
    */
   private void insertCandidate(Breakpoint bp, boolean retime) {
      assert Checks.check(candidate != null);
      assert Checks.check(bp.time() > candidate.time());
      // Which case of the three are we?
      int n = points.size();
      // At this point the candidate and bp are both uncommitted, and the list holds n points.
      if (n == 0) {
         // CASE 0:
         insertIntoEmpty(bp);
      } else if (n == 1) {
         // CASE 1:
         insertWithOne(bp);
      } else {
         // CASE 2:
         insertWithMany(bp, retime);
      }
      // When we get back both bp and candidate are committed.
      assert Checks.check(candidate == null);
      assert Checks.check(current != null);
      assert Checks.check(points.get(currentIndex) == current);
      assert Checks.check(partner != null);
   }

   /**
    * A simple helper function that consumes `candidate` and places it at `pos` in the list.
    * Two cases can be discerned. On-ledge OR essentially off-ledge. Here we are on-ledge.
    * BOTH of these cases can apply to any point (also the intermediate or fist)
    * *
    * Let's not store the list position. An invariant of our algorithm is that the current points are always the endpoints
    * of the next new curve segment. Once we addToList the list current is linked to it by a valid segment.
    * <p>
    * At the 2nd point we may have to replace the left point if it matches the candidate.
    *
    * @param last The last value that the on-ledge condition reverts to.
    */
   private int commitCandidate(int pos, final double last) {
      assert Checks.check(candidate != null);
      // lastTime keeps the time of the committed candidate. resetState() cleans up there.
      lastTime = candidate.time();
      // The first commit of a retime-capable session fixes the anchor and starts the drag.
      if (allowsRetime && !dragging) {
         this.anchorTime = lastTime;
         dragging = true;
      }
      // Now - if we are committing on-ledge points the previous point we wrote may need to be deleted because
      // it precedes the new point and they are equal
      boolean ledge = last != -1.0;
      final double cv = candidate.value(scale);
      if (pos > 0) {
         Breakpoint leftRef = null;
         // Walk left over the points that share the candidate's time. Every one except the
         // leftmost is relocated, and once that happens the ledge no longer applies.
         for (int n = pos - 1; n >= 0; n--) {
            final Breakpoint left = points.get(n);
            assert Checks.check(left.time() <= candidate.time());
            if (left.time() == candidate.time()) {
               if (leftRef != null) {
                  // Relocate
                  points.relocate(leftRef, n + 1, true);// Shift
                  pos = n + 1;// The right of the next point
                  ledge = false;// ledge doesn't apply anymore
               }
               leftRef = left;
            } else {
               break;
            }
         }
         if (leftRef != null && leftRef.time() == candidate.time()) {
            double lv = leftRef.value(scale);
            // A same-time point within TOLERANCE absorbs the candidate, so no new point is added.
            // The early return leaves current unchanged.
            if (Math.abs(lv - cv) < TOLERANCE) {
               // OK it's virtually the same. Absorb. -- we do this even if it would have been part of the on-ledge case.
               leftRef.absorb(candidate);
               candidate = null;// Committed.
               return pos;
            } else if (ledge && Math.abs(lv - last) < TOLERANCE) {
               // We are actually not going to add it because it just confuses if you hope to drag back to a position
               //  and it doesn't let me go
               ledge = false;
            }
         }
      }
      // Are we also on ledge?
      if (ledge) {
         // We have on-ledge points.
         // Should we insert a point?
         double c2 = Math.abs(cv - last);
         // A gap in value at the same time becomes a vertical step. With ledge value 0.5 and
         // candidate value 0.8, a point (t, 0.5) is inserted and then (t, 0.8). With a candidate
         // value of 0.5004 the candidate is simply set to 0.5. An exact match adds nothing.
         if (c2 != 0.0/* Minimum value separation */) {
            if (c2 > 0.001/* Minimum value separation */) {
               addToList((BreakpointRef) scale.createBreakpoint(candidate.time(), last, 0.0), pos);
               ++pos;
               assert Checks.check(checkInvariants());
            } else {
               // Just extend!
               candidate.setValue(last, scale);
            }
         }
      }
      addToList((BreakpointRef) candidate, pos);
      this.current = candidate;
      this.currentIndex = pos;
      pos++;
      this.candidate = null;// We retained the present value.
      assert Checks.check(pos <= points.size());
      assert Checks.check(checkInvariants());
      return pos;
   }

   /**
    * Here we have 2 changes. Either:
    * - A. We move a point to the right which we resolve as updating an existing one.
    * - B. We add a point to the right of another.
    */
   private void insertWithOne(Breakpoint bp) {
      assert Checks.check(points.size() == 1);
      final Breakpoint oldOne = points.get(0);
      final double last = oldOne.value(scale);// We need that to commit.
      // Since we know that the candidate is to the right of the first point
      // we establish case A or B. In A) we merely setTime in B) we shift the existing one.
      if (oldOne.time() < bp.time()) {
         // The single existing point moves right to bp's time if it is earlier. It then follows
         // current and becomes partner.
         oldOne.setTime(bp.time());
      }
      int pos = commitCandidate(0, last);
      // When we get back both bp and candidate are committed.
      addToList((BreakpointRef) bp, pos);
      this.current = bp;
      this.currentIndex = pos;
      // This only gets added when we need it.
      this.partner = oldOne;
      assert Checks.check(checkInvariants());
   }

   /**
    * Special case where we add the first point.
    */
   private void insertIntoEmpty(Breakpoint bp) {
      assert Checks.check(points.size() == 0);
      int pos = commitCandidate(0, initialValue);
      // When we get back both bp and candidate are committed.
      addToList((BreakpointRef) bp, pos);
      this.current = bp;
      this.currentIndex = pos;
      pos++;
      // Partner sits at bp's time with initialValue. Without an initial value (-1.0) it is a copy
      // of bp.
      if (initialValue != -1.0) {
         this.partner = scale.createBreakpoint(bp.time(), initialValue, 0.0);
      } else {
         // If we have no initialValue, which is legal:
         // We create a new point duplicating `bp`.
         this.partner = bp.copy();
      }
      addToList((BreakpointRef) this.partner, pos);
      assert Checks.check(checkInvariants());
   }

   /**
    * This is free during interactive work -especially if we are moving around a single point. Here it is a breeze
    * to set the position of a point.
    */
   private void insertWithMany(Breakpoint bp, boolean retime) {
      // We have at least 2 points
      assert Checks.check(points.size() > 1);
      // Decide where
      int size = points.size();
      // A non-strict search on the candidate's time picks the first point, an interior slot, or
      // the slot past the end.
      int rel = points.search(candidate.time(), false);
      // We assume that our rel point is < bp
      if (rel == 0) {
         insertBeforeFirst(bp, retime);
      } else if (rel < size) {
         // The relPoint is > curr but < next. Right
         insertAtIndex(bp, rel, retime);
      } else {
         // BEYOND the last point.
         insertAfterIndex(bp, size);
      }
      assert Checks.check(checkInvariants());
   }

   /**
    * We have at least an interval through the occupant of index minus 1.
    */
   private void insertAtIndex(Breakpoint bp, int index1, boolean retime) {
      assert Checks.check(index1 > 0);
      assert Checks.check(index1 < points.size());
      Breakpoint left = points.get(index1 - 1);
      assert Checks.check(left.time() <= candidate.time());
      Breakpoint right = points.get(index1);
      assert Checks.check(right.time() >= candidate.time());
      // The ledge value is the curve's value at the candidate's time, taken on the segment between
      // its neighbours.
      double last = left.interpolate(right, candidate.time(), scale).value(scale);
      this.pending = left;// Remember the left point
      int pos = commitCandidate(index1, last);
      placeAndShift(bp, pos);
      assert Checks.check(checkInvariants());
   }

   /**
    * List must have at least 2 points
    */
   private void insertBeforeFirst(Breakpoint bp, boolean retime) {
      assert Checks.check(points.size() > 1);
      assert Checks.check(this.candidate.time() <= points.get(0).time());
      assert Checks.check(pending == null);
      placeAndShift(bp, commitCandidate(0, points.get(0).value(scale)));
      // Maybe we stay and do not close the edit window. (We don't retime). But we update.
      assert Checks.check(checkInvariants());
   }

   /**
    * It is here that the mere initial "one to the right" which we likely started on _if_ an actual insert happened needs
    * to be re-scrubbed.
    * First, if pending != null, this MUST be a pending "leftward" point that we created. It is annihilated by definition
    */
   private void placeAndShift(Breakpoint bp, int pos) {
      assert Checks.check(pos < points.size());
      assert Checks.check(partner == null);
      // Points left of bp's time are displaced. The last one is kept in pending so that partner
      // can continue its segment.
      while (pos < points.size()) {
         final Breakpoint p = points.get(pos);
         if (p.time() < bp.time()) {
            points.relocate(p, pos, true);
            pending = p;
         } else {
            break;
         }
      }
      addToList((BreakpointRef) bp, pos);// We know we are it
      this.current = bp;
      this.currentIndex = pos;
      pos++;
      if (pos < points.size()) {
         // Current point is < than last point.
         // It has been nicely stored.
         final Breakpoint q = points.get(pos);
         if (pending != null) {
            // Partner is placed on the segment from the displaced point to q at bp's time, so the
            // curve right of current keeps its shape.
            this.partner = pending.interpolate(q, bp.time(), scale);
         } else {
            // TODO: interpolate the weights.
            this.partner = scale.createBreakpoint(bp.time(), q.value(scale), 0.0);
         }
         addToList((BreakpointRef) this.partner, pos);
      } else {
         // Nothing to interpolate.
         // There MUST be a pending point. We TAKE over the pending point & shift it right.
         assert Checks.check(pending != null);
         assert Checks.check(pending.list() == null);
         // Insert the pending as the ending point.
         this.partner = pending.copy();
         this.partner.setTime(bp.time());
         addToList((BreakpointRef) this.partner, pos);
         this.pending = null;
      }
      assert Checks.check(partner != null);
      assert Checks.check(checkInvariants());
   }

   /**
    * @param pos The insert position past the last point
    */
   private void insertAfterIndex(Breakpoint bp, int pos) {
      Breakpoint left = points.get(pos - 1);
      double lv = left.value(scale);
      assert Checks.check(left.time() <= candidate.time());
      // If on-ledge may need to delete the second-last point. This is just the behavior, if the user hits the ceiling it's an extra point.
      // If a user positions the point another way, copying the left is not the best. Only if the point IS on the ledge.
      // If not on the ledge we interpolate AGAIN.
      pos = commitCandidate(pos, lv);
      assert Checks.check(checkInvariants());
      addToList((BreakpointRef) bp, pos);
      this.current = bp;
      this.currentIndex = pos;
      pos++;
      assert Checks.check(checkInvariants());
      // Either current is now the last point or a new one was steered, either on-ledge OR off-ledge.
      // If it's on-ledge we don't insert a new one.
      // If it's off-ledge we may add an interpolation.
      // But we create a new leftPoint. In either case
      this.partner = scale.createBreakpoint(bp.time(), lv, 0.0);
      addToList((BreakpointRef) this.partner, pos);
      assert Checks.check(checkInvariants());
   }

   /**
    * @param retime If true we do not interpolate the old left point.
    *               We MOVE our current left point.
    */
   private void mergeIntoCurrent(Breakpoint bp, boolean retime) {
      assert Checks.check(bp != null);
      assert Checks.check(bp.list() == null);
      assert Checks.check(current != null);
      assert Checks.check(current.owner() == points);
      assert Checks.check(partner != null);
      assert Checks.check(points.isOrdered());
      assert Checks.check(stage >= 2);
      // From here we:
      // - combine new partner pending points that are superseded.
      // - delete current if it becomes redundant
      // - interpolate our left partners value.
      // - update our new time
      // If we are on the ledge patiently wait until it sinks below the added point.
      // If we are off ledge leave our time alone
      // Argument pushes can be eliminated (The x pos argument is essentially denied).
      double t1 = bp.time();
      assert Checks.check(t1 >= current.time());
      // If `current` is in scope we need to locate it.
      // We validate the currentIndex with probably a quick lookup.
      int rel = -1;// FIXME super ugly
      if (currentIndex < points.size() && points.get(currentIndex) == current) {
         rel = currentIndex;
      } else {
         rel = points.indexOf(current);
         // shift could happen with appends at the end so...
         assert Checks.check(rel >= 0 && rel < points.size());
      }
      // And compare to rel. currentIndex merely remains valid.
      assert Checks.check(rel >= 0);
      assert Checks.check(current != null);
      assert Checks.check(points.get(rel) == current);
      assert Checks.check(points.get(rel + 1) == partner);
      // First let's see if any point needs dislodging.
      Breakpoint rc0 = null;
      for (int i = rel + 2; i < points.size(); ) {
         Breakpoint p = points.get(i);
         if (p.time() <= t1) {
            points.relocate(p, i, true);// rel and i don't change
            pending = p;
         } else {
            rc0 = p;
            break;// No more iterations
         }
      }
      // If then we move partner the order will be corrupted.
      assert Checks.check(points.isOrdered());
      // Update partner
      this.partner.setTime(t1);
      // If there was a pending point we generate a new interpolation.
      if (pending != null) {
         // If a point was displaced, partner takes the curve's value at t1: interpolated towards
         // the next remaining point, or the displaced point itself when none remains to the right.
         if (rc0 != null) {
            assert Checks.check(rc0.time() > t1);
            final Breakpoint x = this.pending.interpolate(rc0, t1, scale);
            this.partner.attach(x);
         } else {
            this.partner.attach(pending);
         }
      }
      // Note: by moving kid left we are allowed to have invalid intermediate states (where kx >= kid).
      // THESE are excessive points we will loose
      assert Checks.check(points.isOrdered());
      // The current point is moved to t1 and takes bp when retiming, or when bp lies on the
      // segment from the previous point to current. Otherwise bp is inserted after current and
      // becomes the new current, and the old current stays in the list.
      boolean shift = retime || (rel > 0 && (bp.fitsBetween(points.get(rel - 1), current, scale)));
      // If we are on ledge we simply INSERT OURSELVES AND SHIFT over
      if (shift) {
         // Safe to shift it.
         assert Checks.check(t1 >= current.time());
         assert Checks.check(isTimeInOrder(current, t1));
         current.setTime(t1);
         current.attach(bp);
      } else {
         boolean add = true;
         // CASE 2) New point is off-ledge. We got ourselves a string.
         // CASE 3) New point is a child to current and must be
         if (allowsRetime && rel > 0 && bp.fitsBetween(points.get(rel - 1), current, scale)) {
            // Nudge us over. They most likely were a single cluster of weightless individuals.
            current.setTime(t1);
            current.attach(bp);
            add = false;
         }
         // Whatever happens the old current gets abandoned.
         if (add) {
            // TODO: if we add the value... if we fill in a hole we don't add...
            // PUSH & SHIFT
            int newPos = rel + 1;
            addToList((BreakpointRef) bp, newPos);
            current = bp;
            currentIndex = newPos;
         }
      }
      assert Checks.check(current.list() == points);
      assert Checks.check(points.get(currentIndex) == current);
      assert Checks.check(points.get(currentIndex + 1) == partner); // Of course
      assert Checks.check(checkInvariants());
   }

   @Override
   public void finishEditing() {
      // Retiming and the range update happen only when allowed. resetState() asserts this.
      resetState(allowsRetime);
   }

   private void resetState(boolean retime) {
      // Cleanup runs only after something was committed. It works at current's time first when
      // that is right of lastTime, then at lastTime.
      if (stage >= 2) {
         // Is there something left to right?
         // Otherwise never select
         double t0 = lastTime;
         double t1 = current.time();
         // First see if we clear up the right side
         // Specifically concatenate trivial segments.
         if (t1 > t0) {
            removeRedundantAt(t1);
         }
         removeRedundantAt(t0);
      }
      // The range is updated only if the drag passed the anchor. pendingTime is set only when it
      // is greater, which satisfies the assert.
      if (retime) {
         assert Checks.check(allowsRetime);
         if (dragging) {
            if (pendingUpdate) {
               assert Checks.check(anchorTime < pendingTime);
               setRange(anchorTime, pendingTime);
            }
         }
         dragging = false;
         pendingUpdate = false;
      }
      // Reset all members
      // reset to fresh state
      this.current = null;
      this.pending = null;
      this.partner = null;
      this.stage = 0;
      this.currentIndex = -1;
      this.candidate = null;
      queued = null;
   }

   /**
    * Optionally removes a point at time nominal if it lies on the same segment
    * after cleanup of all private points above and below the interpolation line (excl. endpoints)
    */
   private void removeRedundantAt(double nominal) {
      assert Checks.check(CurveTime.contains(nominal));
      final int pos = points.search(nominal, true);
      if (pos >= points.size()) {
         // Lies off the curve. This is legal for export locations.
         return;
      }
      // Next we find the first point.
      // Can be multiple
      Breakpoint rightOf = points.get(pos);
      if (rightOf.time() != nominal) {
         // No points lie at this time
         return;
      }
      // Can be multiple
      int first = pos;
      int last = first;
      while (last + 1 < points.size() && points.get(last + 1).time() == nominal) {
         last++;
      }
      // Relocate all points but the lower one to the right
      while (last > first + 1) {
         final int last0 = last - 1;
         points.relocate(points.get(last0), last0, true);
         --last;
      }
      assert Checks.check(last == first || last == first + 1);
      if (last > first) {
         // We have a left anchor point and a right anchor point
         // First the simple test if the two points are approx. equal
         Breakpoint left = points.get(last);
         // A step smaller than TOLERANCE is merged into a single point.
         if (Math.abs(left.value(scale) - rightOf.value(scale)) < TOLERANCE) {
            // We concatenate ourselves
            rightOf.absorb(left);
            points.relocate(left, last, true);
            --last;
         }
      }
      // Only a single point left at this time may be removed.
      if (last == first) {
         // At either end a lone point is removed only if its neighbour has exactly the same value.
         // An interior point is removed if it lies between its neighbours.
         if (first == 0) {
            // Can only remove if the next is identical
            if (first + 1 < points.size()) {
               final Breakpoint after = points.get(first + 1);
               assert Checks.check(after.time() > nominal);// As the list is ordered
               if (after.value(scale) == rightOf.value(scale)) {
                  points.relocate(rightOf, first, true);
               }
            }
         } else if (first == points.size() - 1) {
            // Can only remove if the one to the left is identical
            // Can never insert a point to the right only the left.
            if (first > 0) {
               Breakpoint before = points.get(first - 1);
               assert Checks.check(before.time() < nominal);// As the list is ordered
               if (before.value(scale) == rightOf.value(scale)) {
                  points.relocate(rightOf, first, true);
               }
            }
         } else if (rightOf.isBetween(points.get(first - 1), points.get(first + 1), scale)) {
            points.relocate(rightOf, first, true);
         }
      }
   }

   private void setRange(double start, double end) {
      points.setRange(start, end);
   }

   /**
    * This always returns true. The ordering checks are the asserts, so it is meant to be called
    * inside an assert.
    */
   private boolean isTimeInOrder(Breakpoint me, double newTime) {
      assert Checks.check(newTime >= me.time());
      int i = points.indexOf(me);
      assert Checks.check(i >= 0);
      if (i < points.size() - 1) {
         assert Checks.check(points.get(i + 1).time() >= newTime);// The right point must not precede the new time
      }
      if (i > 0) {
         assert Checks.check(points.get(i - 1).time() <= newTime);// The left point must not follow the new time
      }
      return true;
   }


   private boolean checkInvariants() {
      checkSequence();
      // From stage 2 on, current and partner must both be set.
      assert Checks.check(stage >= 2 ? current != null : true);
      assert Checks.check(stage >= 2 ? partner != null : true);
      return true;
   }

   private void checkSequence() {
      assert Checks.check(points.isOrdered());// DEBUG
   }

   /*
   Utilities
    */
   private void addToList(BreakpointRef before, int pos) {
      // Each single insert is bracketed by its own begin and end.
      Transaction.begin();
      points.insert(before, pos);
      Transaction.end();
   }
}
