package unnamed;

import com.drarovan.ramona.core.Property;

/**
 * An element whose fields are observed by field: its listeners hear (new, old) of each change.
 */
public interface ObservableElement
{
   void addFieldListener(Property field, ValueListener listener);

   void removeFieldListener(Property field, ValueListener listener);
}
