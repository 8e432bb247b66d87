package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's volume binding; its type creates its plain class.
 */
public interface VolumeBinder extends VolumeRef, Attachment
{
   ChildKind TYPE = new ChildKind("volume_binder", Plain::new);

   class Plain extends ChainContext implements VolumeBinder
   {
   }
}
