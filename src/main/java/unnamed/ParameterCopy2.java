package unnamed;

/**
 * The concrete set of flags that {@link FlagsDescriptor} creates; all its behaviour is in
 * {@link ObservableFlags}.
 */
public class ParameterCopy2 extends ObservableFlags
{
}
