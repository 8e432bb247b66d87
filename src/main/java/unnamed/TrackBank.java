package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A component host's track bank; its type creates its plain class.
 */
public interface TrackBank extends Attachment
{
   ChildKind TYPE = new ChildKind("track_bank", Plain::new);

   class Plain extends ChainContext implements TrackBank
   {
   }
}
