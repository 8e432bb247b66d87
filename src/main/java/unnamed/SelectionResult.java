package unnamed;

import com.drarovan.ramona.core.Element;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The set of elements an exclusive log made of a selection, of the log's result kind. Each change
 * reported below the selected items counts as a new revision, which those showing it re-read.
 */
public class SelectionResult implements SelectionDelta
{
   private final Object kind;
   private Set<Object> elements;
   private int revision;

   public SelectionResult(Object kind, Collection<?> elements)
   {
      this.kind = kind;
      this.elements = new HashSet<>(elements);
   }

   public Object getKind()
   {
      return kind;
   }

   public int getCount()
   {
      return elements.size();
   }

   public Set<Object> getElements()
   {
      return elements;
   }

   public void setElements(Set elements)
   {
      this.elements = elements;
      refresh();
   }

   public void add(Element element)
   {
      elements.add(element);
      refresh();
   }

   public void remove(Element element)
   {
      elements.remove(element);
      refresh();
   }

   public void refresh()
   {
      revision++;
   }

   public int getRevision()
   {
      return revision;
   }

   public void itemChanged(Element item, ItemEvent event, Element child)
   {
      refresh();
   }

   public void itemForwarded(Element item, ItemEvent event, Element child)
   {
      refresh();
   }

   public void propertyChanged(PropertyEvent event, Element property, Object context)
   {
      refresh();
   }
}
