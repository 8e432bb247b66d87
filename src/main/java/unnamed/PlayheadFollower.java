/*
 * Picks a scrolling strategy from a playhead mode and decides how to move the view as the playhead
 * advances. followPlayhead derives start and end bounds from the lane. It resets the controller
 * while a loop is active, and aligns the view when the playhead sits exactly on the start bound.
 * Every other case goes to the subclass's scrollTo with bounds widened to include the position.
 */
package unnamed;

import com.drarovan.flt.prefs.PlayheadMode;

public abstract class PlayheadFollower
{
  public static PlayheadFollower createFor(PlayheadMode mode)
  {
    switch (mode)
    {
    case CONTINUOUS_SCROLL:
      return ContinuousFollower.create();
    case PAGE_SCROLL:
      return PageFollower.create();
    }
    // Any other mode value ends here; a null mode throws NullPointerException at the switch.
    throw new IllegalStateException("Unknow playhead follow mode " + mode);
  }

  protected abstract void scrollTo(double position, boolean force, double limitStart, double limitEnd, ScrollController controller);

  public void followPlayhead(double position, boolean force, TimelineLane lane, ScrollController controller)
  {
    assert Validator.check(lane != null);

    double limitStart = 0.0D;
    // With no loop lane and no limit, the end bound stays unbounded and the start stays 0.
    double limitEnd = Double.MAX_VALUE;
    boolean loop = false;

    if ((lane instanceof LoopLane))
    {
      LoopLane loopLane = (LoopLane)lane;
      loop = loopLane.getLoop().isActive();
      if (lane.hasLimit())
      {
        // Takes the smaller of the loop start and the limit position, so a loop start of 8 with a
        // limit at 4 gives 4; the end becomes the limit's maximum.
        limitStart = Math.min(loopLane.getStart().getPosition(), lane.getLimit().getPosition());
        limitEnd = loopLane.getLimit().getMax();
      } else {
        limitStart = loopLane.getStart().getPosition();
        limitEnd = loopLane.getEnd().getPosition();
      }
    } else if (lane.hasLimit()) {
      limitEnd = lane.getLimit().getMax();
    }
    if (loop)
    {
      controller.reset();
    }
    else if (position == limitStart)
    {
      // Playhead sits exactly at the start: scroll so that it lines up with the current offset
      long begin = (long)controller.toPosition(position);
      controller.scrollBy(begin - controller.getOffset());
    }
    else
    {
      // Bounds are widened to contain the position, so position 2 with bounds 4 to 10 passes 2 to
      // 10.
      scrollTo(position, force, Math.min(position, limitStart), Math.max(position, limitEnd), controller);
    }
  }
}
