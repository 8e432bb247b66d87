package unnamed;

import com.drarovan.flt.document.core.iface.DocumentNode;

/** The model a view shows, in its document. */
public interface ViewedModel extends DocumentNode
{
}
