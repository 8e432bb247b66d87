package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A panel of the UI toolkit that shows one of its children: the first, or the second while its
 * second-active property is set.
 */
public class SwitchPanel implements ViewHandle
{
   private final List<ViewHandle> children = new ArrayList<>();
   private final ViewProperty<Boolean> secondActive = new ViewProperty<>(false);

   public static SwitchPanel create()
   {
      return new SwitchPanel();
   }

   public void add(ViewHandle child)
   {
      children.add(child);
   }

   public List<ViewHandle> getChildren()
   {
      return Collections.unmodifiableList(children);
   }

   public ViewProperty<Boolean> secondActiveProperty()
   {
      return secondActive;
   }

   public ViewHandle getShown()
   {
      return children.get(secondActive.get() ? 1 : 0);
   }
}
