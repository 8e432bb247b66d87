package unnamed;

/**
 * The concrete snapshot parameter that {@link Context2#instance} creates; all its behaviour is in
 * {@link ObservableParameter2}.
 */
public class Snapshot2 extends ObservableParameter2 implements Copyable
{
}
