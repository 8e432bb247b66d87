/*
 * Item callback keyed by an int id; only onItemEvent is required, and onItemFailed defaults to
 * returning true.
 */
package unnamed;

public interface IndexedListener {

  default void onItemChanged(Object value, int id) {
  }

  void onItemEvent(Object value, int id, ItemFactory itemFactory);

  default boolean onItemFailed(Object value, int id, Exception error) {
    return true;
  }

  default void onComplete() {
  }
}
