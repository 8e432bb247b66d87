package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's track binding; its type creates its plain class.
 */
public interface TrackBinder extends TrackRef2, Attachment
{
   ChildKind TYPE = new ChildKind("track_binder", Plain::new);

   class Plain extends ChainContext implements TrackBinder
   {
   }
}
