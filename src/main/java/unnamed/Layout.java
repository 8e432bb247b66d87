package unnamed;

/**
 * A level of the modulation node hierarchy, as the copy views hand a copy out; an item of a
 * browser entry's tree.
 */
public interface Layout
{
}
