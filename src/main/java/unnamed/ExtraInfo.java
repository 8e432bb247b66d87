package unnamed;

/** Extra information a selection may carry. */
public interface ExtraInfo
{
}
