package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

/** A change of a link (the file's LinkEvent; that name is a link property). */
public interface LinkChange extends ItemEvent
{
   /** The object the link points at, or null. */
   Device resolveTarget(Element link);
}
