package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ElementObserver;

/** The root of the items a selection picks from; observers hear the changes below it. */
public interface ItemContainer extends Element
{
   @Override
   ItemContainer getElement();

   void addObserver(ElementObserver observer);

   void removeObserver(ElementObserver observer);
}
