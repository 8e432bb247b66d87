package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Duplicable;

/**
 * A named model node, as its views hand out its names, events, copies, type and tempo.
 */
public interface Nameable
{
   void setName(String value);

   void setLabel(String value);

   void addEventListener(ValueListener listener);

   void removeEventListener(ValueListener listener);

   ChainContext copyContext();

   ContextRef contextRef();

   Duplicable duplicate();

   Bindable2 bindable();

   Object clone();

   TempoRef tempoRef();
}
