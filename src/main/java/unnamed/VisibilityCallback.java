package unnamed;

import com.drarovan.ramona.core.Node;

/** Scrolls a node into view. */
public interface VisibilityCallback
{
   void makeItemVisible(Node node);
}
