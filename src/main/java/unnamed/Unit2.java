package unnamed;

/**
 * The unit an automatable parameter shows its value in.
 */
public enum Unit2
{
   OFF
}
