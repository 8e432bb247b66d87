package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyBase;

/**
 * Named settings, as their views hand out their name, their owner and their type.
 */
public interface Settable2
{
   String getName();

   void setName(String newName);

   String getTitle();

   String getLabel();

   void setLabel(String newLabel);

   String getCategory();

   void setCategory(String newCategory);

   String getSummary();

   void setSummary(String newSummary);

   String getNote();

   void setNote(String newNote);

   ContextRef getContextRef();

   CopyBase getOwnerDevice();

   ParameterView getOwnerContext();

   BaseObject9 getOwnerRef();

   ChainContext getOwnerNode();

   Bindable2 getOwnerView();
}
