package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds time ranges per item. The ranges of an item are kept sorted and do not overlap.
 */
public class TimeRangeSet {
  /**
   * Creates a new time range set in which every item of <code>targets</code> covers the given time range.
   * @param targets List of selection targets to consider
   * @param minTime the beginning of the range
   * @param maxTime the end of the range
   */
  public TimeRangeSet(final Iterable targets, final double minTime, final double maxTime) {
    // The store is built from the targets before the ranges are filled in, because the delegated
    // constructor requires a sealed store.
    this(new SelectionStore(targets), minTime, maxTime);

  }

  /**
   * Creates a new time range set from the nodes of <code>targets</code>, each covering the given time range.
   * @param targets List of nodes to consider
   * @param minTime the beginning of the range
   * @param maxTime the end of the range
   */
  public static TimeRangeSet fromIterable(final Iterable targets, final double minTime, final double maxTime) {
    final SelectionStore store = new SelectionStore();
    for (final Iterator i = targets.iterator(); i.hasNext();) {
      final SelectionSource target = (SelectionSource) i.next();
      store.add(target.getNode());
    }
    // The store must be sealed before the constructor is called, since the constructor asserts
    // that it is.
    store.seal();
    return new TimeRangeSet(store, minTime, maxTime);
  }

  /**
   * Creates a new time range set from entries that each carry their own time range.
   * @param targets entries to consider
   */
  public TimeRangeSet(final Iterable targets) {
    _store = new SelectionStore();
    for (final Iterator i = targets.iterator(); i.hasNext();) {
      final SelectionEntry target = (SelectionEntry) i.next();
      addEntry(target);
    }
    // The store is sealed only after every entry has been added, because addItem keeps adding
    // nodes to it until then.
    _store.seal();
  }

  /**
   * Creates a new time range set in which every leaf item of <code>store</code> covers the range
   * from <code>minTime</code> to <code>maxTime</code>.
   * @param store a sealed store of the items to consider
   * @param minTime the beginning of the range
   * @param maxTime the end of the range
   */
  public TimeRangeSet(final SelectionStore store, final double minTime, final double maxTime) {
    assert Check.holds(store != null);
    assert Check.holds(store.isSealed());
    assert Check.holds(maxTime > minTime);
    _store = store;
    // Only leaf items get a range here. Groups get no range of their own.
    for (final Iterator i = _store.getLeafItems().iterator(); i.hasNext();) {
      final ItemState item = (ItemState) i.next();
      insertRange(item, minTime, maxTime);
    }
  }

  public SelectionStore getStore() {
    return _store;
  }

  public SelectionItem getBounds() {
    return _store.getSelection();
  }

  public int getMaxCount() {
    return _maxCount;
  }


  private void addItem(final SelectionNode item, final double minTime, final double maxTime) {
    assert Check.holds(item != null);
    _store.add(item);
    addRecursive(item, minTime, maxTime);
  }

  /**
   * Adds the time range of a point or region entry for its node.
   * @param target a SelectionTarget or a RegionEntry
   */
  private void addEntry(final SelectionEntry target) {
    if (target instanceof SelectionTarget) {
      addPointEntry((SelectionTarget) target);
    } else {
      addRegionEntry((RegionEntry) target);
    }
  }

  private void addPointEntry(final SelectionTarget target) {
    addItem((SelectionNode) target.getTarget(), target.getStart(), target.getEnd());
  }

  private void addRegionEntry(final RegionEntry entry) {
    addItem((SelectionNode) entry.getNode(), entry.getStart(), entry.getEnd());
  }

  /**
   * Groups are expanded down to their leaves, so every range is stored under a leaf item.
   */
  private void addRecursive(final SelectionNode item, final double minTime, final double maxTime) {
    if (item instanceof ItemWrapper) {
      addGroup((ItemWrapper) item, minTime, maxTime);
    } else {
      insertRange((ItemState) item, minTime, maxTime);
    }
  }

  private void addGroup(final ItemWrapper g, final double minTime, final double maxTime) {
    for (final Iterator i = g.getChildren().iterator(); i.hasNext();) {
      addRecursive((SelectionNode) i.next(), minTime, maxTime);
    }
  }

  // keeps the item's ranges sorted: covered neighbours are removed, overlapping ones are trimmed
  private void insertRange(final ItemState item, final double minTime, final double maxTime) {
    assert Check.holds(minTime >= 0);
    assert Check.holds(minTime < maxTime);

    if (_rangesByKey == null) _rangesByKey = new HashMap();

    List list = (List) _rangesByKey.get(item);
    if (list == null) {
      list = new ArrayList(3);
      _rangesByKey.put(item, list);
    }

    final TimeRange r = new TimeRange(item, minTime, maxTime);

    int index = Collections.binarySearch(list, r, TimeRange.START_COMPARATOR);
    // A negative result from binarySearch is decoded into the insertion point, which is the first
    // range whose start is not lower than minTime.
    if (index < 0) index = -index - 1;

    assert Check.holds(index >= 0 && index <= list.size());

    boolean needInsert = true;
    if (index > 0) {
      final TimeRange prev = (TimeRange) list.get(index - 1);
      assert Check.holds(prev.getStart() < minTime);
      // If the previous range already reaches maxTime, the new range adds nothing. For example,
      // with prev [0,10), inserting [2,5) leaves the list as it is.
      if (prev.getEnd() >= maxTime) {
        needInsert = false;
      } else if (prev.getEnd() > minTime) {
        // The previous range is cut back to end where the new one begins. For example, prev [0,4)
        // with new [2,6) becomes [0,2).
        prev.end = minTime;
      }
    }

    if (needInsert && index < list.size()) {
      final TimeRange next = (TimeRange) list.get(index);
      assert Check.holds(minTime <= next.getStart());
      if (minTime >= next.getStart() && maxTime <= next.getEnd()) {
        needInsert = false;
      }
    }

    if (needInsert) {
      // This removes the following ranges that the new range covers completely. The loop stays at
      // the same index because each removal shifts the list left.
      while (index < list.size()) {
        final TimeRange next = (TimeRange) list.get(index);
        assert Check.holds(minTime <= next.getStart());
        if (maxTime >= next.getEnd()) {
          list.remove(index);
        } else {
          break;
        }
      }
      if (index < list.size()) {
        final TimeRange next = (TimeRange) list.get(index);
        assert Check.holds(maxTime < next.getEnd());
        // The next range is trimmed to start where the new range ends. For example, next [5,9)
        // with new [2,6) becomes [6,9).
        if (next.getStart() < maxTime) {
          next.start = maxTime;
        }
        list.add(index, r);
      } else {
        list.add(r);
      }
    }

    // This keeps the largest number of ranges ever held by any one item. Removals never lower it.
    _maxCount = Math.max(list.size(), _maxCount);
    assert Check.holds(checkSorted(list));
  }

  public List getRanges(final ItemState item) {
    // Items that have no ranges get the shared empty list, never null.
    if (_rangesByKey == null) return Collections.EMPTY_LIST;
    final List list = (List) _rangesByKey.get(item);
    if (list == null) return Collections.EMPTY_LIST;
    assert Check.holds(checkSorted(list));
    // Callers get a read-only view of the live list, so later inserts show through it.
    return Collections.unmodifiableList(list);
  }

  /**
   * Returns the ranges of "item" with touching ranges joined.
   * @return a list of non-overlapping TimeRange objects for "item"
   */
  public List getMergedRanges(final ItemState item) {
    final List list = getRanges(item);
    // A list of zero or one range is returned as it is, as the same read-only view.
    if (list.size() < 2) return list;

    final List reduced = new ArrayList(list.size());
    int i = 0;
    while (i < list.size()) {
      final TimeRange first = (TimeRange) list.get(i);
      double minTime = first.getStart();
      double maxTime = first.getEnd();
      i++;
      for (; i < list.size(); i++) {
        final TimeRange next = (TimeRange) list.get(i);
        // Only ranges that touch exactly are joined. For example, [0,2) and [2,5) become [0,5),
        // but a gap such as [0,2) and [3,5) keeps them apart.
        if (next.getStart() != maxTime) break;
        maxTime = next.getEnd();
      }
      reduced.add(new TimeRange(item, minTime, maxTime));
    }
    assert Check.holds(checkSorted(reduced));
    return reduced;
  }

  /**
   * This always returns true so it can sit inside an assert. The real checks are the asserts
   * inside it.
   */
  private boolean checkSorted(final List list) {
    TimeRange lastRange = null;
    for (final Iterator i = list.iterator(); i.hasNext();) {
      final TimeRange range = (TimeRange) i.next();
      assert Check.holds(range != null);
      assert Check.holds(range.getStart() < range.getEnd());
      if (lastRange != null)
        assert Check.holds(range.getStart() >= lastRange.getEnd());
      lastRange = range;
    }
    return true;
  }


  private final SelectionStore _store;
  private Map _rangesByKey;
  private int _maxCount;
}
