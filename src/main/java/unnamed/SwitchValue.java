package unnamed;

/** The state of a switch marker. */
public record SwitchValue(boolean on)
{
}
