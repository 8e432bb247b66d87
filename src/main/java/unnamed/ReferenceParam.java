package unnamed;

/**
 * A module's reference property, as it detaches a part from it (with nulls).
 */
public interface ReferenceParam extends ChangeContext
{
}
