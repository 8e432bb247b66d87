package unnamed;

import com.drarovan.base.geom.Point;

/** The panel of a module: highlighted while a cable is dragged onto it, drawn in its colour. */
public class ModulePanel extends ObjectPanel
{
   private final Color color;
   private boolean highlighted;

   public ModulePanel(ModuleObject module, Color color)
   {
      super(module);
      this.color = color;
   }

   public Color getColor()
   {
      return color;
   }

   public boolean isHighlighted()
   {
      return highlighted;
   }

   public void setHighlighted(boolean highlighted)
   {
      this.highlighted = highlighted;
   }

   public boolean isHidden()
   {
      return !visibleProperty().get();
   }

   public Point getPosition()
   {
      return new Point((long)getBounds().getX(), (long)getBounds().getY());
   }

   /** The cable source of the nearest panel around this one, or null. */
   public CableSource getEnclosingSource()
   {
      for (UiComponent p = getParent(); p != null; p = p.getParent())
         if (p instanceof ObjectPanel panel && panel.getObject() instanceof CableSource source)
            return source;
      return null;
   }
}
