package unnamed;

/** The name of a control. */
public record ControlName(String name)
{
}
