package unnamed;

import com.drarovan.ramona.core.Element;

/**
 * What a selection targets (the file's SelectionTarget; that name is a timed selection entry): the
 * element it comes from, its value and the binder its value goes to.
 */
public interface ActiveTarget extends SelectionChange, Element
{
   Element getSource();

   ActiveTarget getValue();

   /** The binder that takes the value, or null. */
   TargetBinder getBinder();
}
