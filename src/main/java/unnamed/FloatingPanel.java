package unnamed;

/** A panel that may float over the others. */
public interface FloatingPanel
{
   boolean isFloating();
}
