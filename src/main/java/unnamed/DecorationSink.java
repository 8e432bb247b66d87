package unnamed;

/**
 * Takes the decorations of a tree row.
 */
public interface DecorationSink
{
   void add(ViewHandle decoration);
}
