package unnamed;

import com.drarovan.ramona.core.Element;

import java.util.List;

/** A change of a list below an item (the file's ListEvent; that name is a list property). */
public interface ListChange extends ItemEvent
{
   List<?> getElements(Element item);
}
