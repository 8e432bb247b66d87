package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * What owns a track node: its clip parent, in whose document the node is created.
 */
public interface ClipOwner
   extends ClipParent, ClipHolder
{
   Document getDocument();
}
