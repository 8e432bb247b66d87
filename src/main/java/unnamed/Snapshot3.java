package unnamed;

/**
 * The concrete parameter node that {@link ChangeType} creates; all its behaviour is in {@link AbstractParameter2}.
 */
public class Snapshot3 extends AbstractParameter2 implements Copyable
{
}
