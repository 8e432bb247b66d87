package unnamed;

/**
 * A node held by a slot holder, theme binding or linked module.
 */
public interface Node2 extends SourceRef2, ControllerRef, Attachment
{
}
