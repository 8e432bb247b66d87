package unnamed;

/** A group of clip lanes with its marker and flags. */
public interface ClipGroup
{
   GroupMarker getMarker();

   GroupFlags getFlags();
}
