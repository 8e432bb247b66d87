package unnamed;

/** Times selected in an editor. */
public interface TimeSelection
{
}
