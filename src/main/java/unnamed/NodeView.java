package unnamed;

import com.drarovan.ramona.core.Node;

/** The view of a node in an arrangement. */
public interface NodeView
{
   Node getItemNode();
}
