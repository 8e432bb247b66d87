package unnamed;

import java.util.ArrayList;
import java.util.List;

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

   public void add(UiComponent child)
   {
      children.add(child);
   }

   public List<UiComponent> getChildren()
   {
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
