package unnamed;

import com.drarovan.ramona.core.NameEvent;

/**
 * An object with a name and a label it is shown by, and what shows it.
 */
public interface DisplayNamed
{
   NameEvent getNameProperty();

   String getName();

   void addNameListener(ValueListener listener);

   void removeNameListener(ValueListener listener);

   NameEvent getLabelProperty();

   String getLabel();

   Displayable getDisplayName();
}
