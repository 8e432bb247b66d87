/*
 * Holds a list of child views and at most one active child, over a clip cursor host, an editor
 * selection, a content filter and two boolean values fixed at construction. Subclasses build
 * children through createChild, register them with addChild, and switch between them with
 * setActiveChild. dispose first clears the active child, then detaches every child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that holds child views, one of them active, over an editor's selection: it shows the
 * content its filter lets through, clip content while its clip value holds and note content while
 * its note value holds.
 */
public abstract class ContainerView extends ChildView
{
   private final ClipCursorHost host;
   private final EditorSelection selection;
   private final ContentFilter filter;
   private final BooleanValue clipValue;
   private final BooleanValue noteValue;
   private final EditorState editorState = new EditorState();
   private final ObservableValue<Object> activeValue = new ObservableValue<>(null);
   private final List<ChildView> children = new ArrayList<>();
   private ChildView activeChild;
   private boolean collapsed;

   protected ContainerView(ClipCursorHost host, EditorSelection selection, ContentFilter filter, BooleanValue clipValue,
      BooleanValue noteValue)
   {
      this.host = host;
      this.selection = selection;
      this.filter = filter;
      this.clipValue = clipValue;
      this.noteValue = noteValue;
   }

   protected void initialize()
   {
   }

   @Override
   public void dispose()
   {
      // Clearing the active child first fires onChildDeactivated while that child is still listed
      // and parented.
      setActiveChild(null);
      // A copy is iterated because removeChild shrinks the list; looping over children directly
      // would risk a ConcurrentModificationException.
      for (ChildView child : List.copyOf(children))
         removeChild(child);
   }

   public ClipCursorHost getHost()
   {
      return host;
   }

   public EditorSelection getSelection()
   {
      return selection;
   }

   public EditorState getEditorState()
   {
      return editorState;
   }

   public TimeSpan getTimeSpan()
   {
      return selection.getTimeSpan();
   }

   public BooleanValue getClipValue()
   {
      return clipValue;
   }

   public BooleanValue getNoteValue()
   {
      return noteValue;
   }

   /** The object the active child shows. */
   public ObservableValue<Object> getActiveValue()
   {
      return activeValue;
   }

   public ChildView getActiveChild()
   {
      return activeChild;
   }

   protected void setActiveChild(ChildView child)
   {
      // Setting the current child again, including null twice, returns without calling either
      // hook.
      if (child == activeChild)
         return;
      // The old child's deactivation hook runs before the field changes, and the new child's
      // activation hook after, so each hook sees the matching state.
      if (activeChild != null)
         onChildDeactivated(activeChild);
      activeChild = child;
      if (child != null)
         onChildActivated(child);
   }

   protected void onChildActivated(ChildView child)
   {
   }

   protected void onChildDeactivated(ChildView child)
   {
   }

   public List<ChildView> getChildren()
   {
      return children;
   }

   protected void addChild(ChildView child)
   {
      // There is no duplicate check: adding a child twice lists it twice, and one removeChild then
      // leaves one entry while clearing its parent.
      children.add(child);
      child.parent = this;
   }

   protected void removeChild(ChildView child)
   {
      // The parent is cleared only when the child was actually listed, so removing a child held by
      // another container leaves its parent untouched.
      if (children.remove(child))
         child.parent = null;
   }

   protected abstract ChildView createChild(Object object);

   public boolean isCollapsed()
   {
      return collapsed;
   }

   public void setCollapsed(boolean collapsed)
   {
      this.collapsed = collapsed;
   }
}
