package unnamed;

/**
 * A model object whose enum values a descriptor reads and writes by id.
 */
public interface EnumValueHolder extends EnumValueTarget
{
}
