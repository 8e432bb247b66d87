package unnamed;

/**
 * The concrete curve parameter that {@link ParameterInfo4} creates; all its behaviour is in {@link AbstractParameter4}.
 */
public class ParameterView4 extends AbstractParameter4 implements Copyable
{
}
