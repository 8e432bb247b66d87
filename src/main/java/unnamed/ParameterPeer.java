package unnamed;

/**
 * The concrete voice widget state that {@link ParameterType2} creates; all its behaviour is in
 * {@link AbstractParameter7}.
 */
public class ParameterPeer extends AbstractParameter7
{
}
