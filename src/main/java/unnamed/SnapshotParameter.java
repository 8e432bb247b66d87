package unnamed;

/**
 * The concrete ranged parameter that {@link Descriptor6} creates; all its behaviour is in
 * {@link AbstractParameter6}.
 */
public class SnapshotParameter extends AbstractParameter6 implements Copyable3
{
}
