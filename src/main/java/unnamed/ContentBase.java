package unnamed;

/** A content a clip can be given as its source. */
public interface ContentBase
{
}
