package unnamed;

/**
 * The concrete settable parameter that {@link ParameterKinds} creates (AbstractSettableParameter
 * names it {@code ParameterCopy}, the name of another parameter's concrete class); all its
 * behaviour is in {@link AbstractSettableParameter}.
 */
public class SettableCopy extends AbstractSettableParameter implements Copyable
{
}
