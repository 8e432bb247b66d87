package unnamed;

/**
 * A sink held by a theme binding or linked module.
 */
public interface Sink extends SinkRef, Attachment
{
}
