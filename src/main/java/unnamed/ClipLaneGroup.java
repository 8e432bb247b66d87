package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The clips on a lane in time order, in a group of lanes with the group's marker and the flag that
 * keeps the marker in place: where a warped clip sits. It holds the clips put on it as their parent,
 * so each clip's lane is in it.
 */
public class ClipLaneGroup implements ClipList, ClipLaneContainer, ClipGroup
{
   private final List<ClipModel> clips = new ArrayList<>();
   private final GroupMarker marker;
   private final GroupFlags flags;

   public ClipLaneGroup(GroupMarker marker, GroupFlags flags)
   {
      this.marker = marker;
      this.flags = flags;
   }

   /** Puts the clip on the lane, after the clips that start no later. */
   public void add(ClipModel clip)
   {
      int at = 0;
      while (at < clips.size() && clips.get(at).getTime() <= clip.getTime())
         at++;
      clips.add(at, clip);
      clip.setParent(null, this);
   }

   public int indexOf(WarpedClip clip)
   {
      return clips.indexOf(clip);
   }

   public int size()
   {
      return clips.size();
   }

   public WarpedClip get(int index)
   {
      return clips.get(index);
   }

   public ClipGroup getGroup()
   {
      return this;
   }

   public GroupMarker getMarker()
   {
      return marker;
   }

   public GroupFlags getFlags()
   {
      return flags;
   }
}
