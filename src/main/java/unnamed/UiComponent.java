/*
 * Holds one node of a UI component tree: add appends a child and points its parent back here,
 * text, style, layout and bounds are plain fields, and enabled and visible are BooleanValue
 * objects that start true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.Bounds;

/**
 * A part of the UI toolkit: it holds its children, text, style, layout, and its enabled and
 * visible properties.
 */
public class UiComponent
{
   private final List<UiComponent> children = new ArrayList<>();
   private final BooleanValue enabled = new BooleanValue(true);
   private final BooleanValue visible = new BooleanValue(true);
   private String text;
   private Style style;
   private Object layout;
   private UiComponent parent;
   /**
    * A zero rectangle at the origin until setBounds runs.
    */
   private Bounds bounds = new Bounds(0, 0, 0, 0);

   public void add(UiComponent child)
   {
      children.add(child);
      child.parent = this;
   }

   public UiComponent getParent()
   {
      return parent;
   }

   /** Its bounds in its parent's coordinates. */
   public Bounds getBounds()
   {
      return bounds;
   }

   public void setBounds(double x, double y, double width, double height)
   {
      // Swaps in a new Bounds, so one returned earlier by getBounds is left unchanged by this
      // call.
      bounds = new Bounds(x, y, width, height);
   }

   public List<UiComponent> getChildren()
   {
      // Returns the live list; adding a child through it skips setting that child's parent.
      return children;
   }

   public String getText()
   {
      return text;
   }

   public void setText(String text)
   {
      this.text = text;
   }

   public Style getStyle()
   {
      return style;
   }

   public void setStyle(Style style)
   {
      this.style = style;
   }

   public void setLayout(Object layout)
   {
      this.layout = layout;
   }

   public BooleanValue enabledProperty()
   {
      return enabled;
   }

   public BooleanValue getEnabledProperty()
   {
      return enabled;
   }

   public BooleanValue visibleProperty()
   {
      return visible;
   }
}
