package unnamed;

/**
 * A parent held by a theme binding.
 */
public interface Parent extends ParentRef, Attachment
{
}
