package unnamed;

/** A content reference a clip can be given. */
public interface RefBase
{
}
