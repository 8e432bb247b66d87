package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A listener that records (new, old), for the tests that observe values. */
public abstract class ChangeJobs extends AppDocument
{
   protected final List<Object[]> heard = new ArrayList<>();
   protected final ValueListener listener = new ValueListener()
   {
      public void eventOccurred(Object event)
      {
      }

      @Override
      public void valueChanged(Object property, Object newValue, Object oldValue)
      {
         heard.add(new Object[] { newValue, oldValue });
      }
   };
}
