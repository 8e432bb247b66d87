package unnamed;

/**
 * A tool that runs from a pointer press until it finishes: it follows the pointer and knows how
 * far it has been dragged from where it was pressed.
 */
public abstract class DragAction
{
   private double startX, startY, x, y;
   private boolean finished;

   /** Starts it at the point where the pointer was pressed. */
   public void begin(double x, double y)
   {
      startX = this.x = x;
      startY = this.y = y;
   }

   public boolean consumesAllEvents()
   {
      return false;
   }

   public void onMouseMoved(MouseMoveEvent event)
   {
      x = event.getX();
      y = event.getY();
   }

   public void onMouseReleased(MouseReleaseEvent event)
   {
      x = event.x();
      y = event.y();
   }

   public double getDragDistance()
   {
      return Math.hypot(x - startX, y - startY);
   }

   public String getHelpText(double x, double y, Modifiers keys)
   {
      return null;
   }

   public void addModifierHints(ModifierHints hints)
   {
   }

   protected boolean isModal()
   {
      return false;
   }

   protected void onEnd()
   {
   }

   public void finish()
   {
      if (!finished)
      {
         finished = true;
         onEnd();
      }
   }

   public boolean isFinished()
   {
      return finished;
   }
}
