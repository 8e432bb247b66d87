package unnamed;

/** A kind of status; its fallback stands while nothing is selected. */
public interface StatusType
{
   SelectionStatus getFallbackStatus();
}
