package unnamed;

import java.util.List;

/** A command run on the selected elements. */
public interface CommandEvent
{
   void apply(List<?> selection);
}
