package unnamed;

import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.Node;

/**
 * The content level of the models.
 */
public abstract class AbstractContent extends Node implements Model
{
}
