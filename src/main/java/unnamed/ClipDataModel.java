package unnamed;

/**
 * The concrete clip that {@link ClipContext#INSTANCE} creates: all its behaviour is in
 * {@link AbstractClip3}. A new clip gets its start, end and loop parts in its document.
 */
public class ClipDataModel extends AbstractClip3
{
   @Override
   protected void onCreated()
   {
      initialize("", ClipMode.FLAT, ClipShape.RECTANGULAR, part(), part(), part(), 0, 0);
   }

   private MonitorPart part()
   {
      return (MonitorPart)ClipPartType.INSTANCE.createInstance(getDocument());
   }
}
