/*
 * Tracks init and paint flags and routes pointer input to a drag action. A press asks
 * onPointerPressed for a tool and begins it at the press point. Moves go to that tool, and a
 * release is passed to it; the tool is dropped once it reports finished. Subclasses override the
 * empty hooks for children, activation and presses. paintContent clears the repaint flag that
 * repaint sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.drarovan.graphics.GraphicsContext;

/**
 * A layer of the UI that paints itself and hands pointer presses to the tool it starts, which
 * then gets the moves and releases until it finishes.
 */
public abstract class CanvasLayer extends UiComponent
{
   private boolean initialized;
   private boolean repaintNeeded;
   private double scale = 1;
   private CellStateBase cell;
   private DragAction tool;

   protected void initBase()
   {
      initialized = true;
   }

   protected void createChildren()
   {
   }

   protected void completeInit()
   {
   }

   public boolean checkState()
   {
      return initialized;
   }

   /** Shows the cell state; the layer is read-only while the state cannot be edited. */
   public void attachTo(CellStateBase cell)
   {
      this.cell = cell;
   }

   public boolean isReadOnly()
   {
      // Read-only only when a cell is attached and that cell is not editable; with no cell
      // attached the layer is editable.
      return cell != null && !cell.isEditable();
   }

   protected boolean isOpaque()
   {
      return false;
   }

   protected void paintContent(GraphicsContext ctx)
   {
      repaintNeeded = false;
   }

   public void repaint()
   {
      repaintNeeded = true;
   }

   public boolean isRepaintNeeded()
   {
      return repaintNeeded;
   }

   public void setScale(double scale)
   {
      this.scale = scale;
   }

   public long scaledPixels(long pixels)
   {
      // Scales and rounds to the nearest whole pixel: for example, 3 pixels at scale 1.5 gives
      // 4.5, which rounds to 5.
      return Math.round(pixels * scale);
   }

   public void setActive(boolean active)
   {
      onSetActive(active);
   }

   protected void onSetActive(boolean newActive)
   {
   }

   /** Its descendants of the type, this layer's children only unless deep. */
   public <T> List<T> findChildren(Class<T> type, boolean deep)
   {
      List<T> found = new ArrayList<>();
      collect(this, type, deep, found);
      return found;
   }

   private static <T> void collect(UiComponent parent, Class<T> type, boolean deep, List<T> found)
   {
      // Walks depth first, so a matching child is added before its own descendants and results
      // come in pre-order. When deep, a non-matching child's descendants are still searched.
      for (UiComponent child : parent.getChildren())
      {
         if (type.isInstance(child))
            found.add(type.cast(child));
         if (deep)
            collect(child, type, true, found);
      }
   }

   public <T> Stream<T> streamChildren(Class<T> type, boolean deep)
   {
      return findChildren(type, deep).stream();
   }

   protected DragAction onPointerPressed(ButtonRole role, double x, double y, Modifiers modifiers, int clickCount)
   {
      return null;
   }

   public void pointerPressed(ButtonRole role, double x, double y, Modifiers modifiers, int clickCount)
   {
      // A new press replaces any tool still in progress; a null result means the press starts
      // nothing.
      tool = onPointerPressed(role, x, y, modifiers, clickCount);
      if (tool != null)
         tool.begin(x, y);
   }

   public void pointerMoved(double x, double y)
   {
      if (tool != null)
         tool.onMouseMoved(new MouseMoveEvent(x, y));
   }

   public void pointerReleased(ButtonRole role, double x, double y, Modifiers modifiers)
   {
      if (tool == null)
         return;
      tool.onMouseReleased(new MouseReleaseEvent(role, x, y, modifiers));
      if (tool.isFinished())
         tool = null;
   }
}
