package unnamed;

/**
 * The concrete modulatable parameter that {@link ParamKind2} creates; all its behaviour is in {@link AbstractParameter3}.
 */
public class Core extends AbstractParameter3 implements Copyable
{
}
