package unnamed;

/** A flag of a clip group: whether its marker stays put. */
public interface GroupFlags
{
   boolean isSet();
}
