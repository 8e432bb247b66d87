package unnamed;

/**
 * The concrete clip node that {@link ClipKind#DEFAULT} creates; all its behaviour is in
 * {@link AbstractClip}. Its clip is set here and attached while the node is active.
 */
public class ClipTarget extends AbstractClip
{
   public void setClip(ClipContent content)
   {
      if (clip != null && isActive())
         detachClip(clip);
      clip = content;
      if (content != null && isActive())
         attachClip(content);
   }
}
