package unnamed;

/** What a selection's behaviour hands to the selection owner (the file's SelectionEntry; that name is a timed entry). */
public interface BrowseEntry
{
   void apply(SelectionOwner owner, Object key, Object argument);

   Object resolve(SelectionOwner owner, Object key);
}
