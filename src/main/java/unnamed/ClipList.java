package unnamed;

/** The clips of a lane in time order. */
public interface ClipList
{
   int indexOf(WarpedClip clip);

   int size();

   WarpedClip get(int index);
}
