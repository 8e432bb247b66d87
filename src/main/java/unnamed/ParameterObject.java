package unnamed;

/**
 * A parameter as a model node of a document; {@link ParameterAtom}s describe it.
 */
public abstract class ParameterObject extends Node implements DocumentObject
{
}
