package unnamed;

/**
 * A list value, as the copy views of a list hand one out.
 */
public interface ListValue
{
}
