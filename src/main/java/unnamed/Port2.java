package unnamed;

/**
 * A port held by a slot holder or linked module.
 */
public interface Port2 extends PortRef, Attachment
{
}
