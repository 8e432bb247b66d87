package unnamed;

/** The directional selection actions of a view's menu, bound to the arrow keys. */
public enum ShortcutKind
{
   SELECT_UP, SELECT_DOWN, SELECT_LEFT, SELECT_RIGHT, EXTEND_UP, EXTEND_DOWN, EXTEND_LEFT, EXTEND_RIGHT, MOVE_UP,
   MOVE_DOWN, MOVE_LEFT, MOVE_RIGHT
}
