package unnamed;

/**
 * A value held by the theme bases (property bag, slot holder, theme binding, linked module).
 */
public interface MonitorPart extends Settable, SettableRef, Attachment
{
}
