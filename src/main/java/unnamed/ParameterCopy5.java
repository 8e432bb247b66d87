package unnamed;

/**
 * The concrete parameter model that {@link ParameterDescriptor5} creates; all its behaviour is in
 * {@link AbstractParameter5}.
 */
public class ParameterCopy5 extends AbstractParameter5 implements Item2
{
}
