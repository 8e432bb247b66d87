package unnamed;

import java.util.List;

/**
 * The children of a tree item, as a value provider hands them to the tree.
 */
public interface LabelValue
{
   List<?> getValues();
}
