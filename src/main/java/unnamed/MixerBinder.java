package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's mixer binding; its type creates its plain class.
 */
public interface MixerBinder extends MixerRef, Attachment
{
   ChildKind TYPE = new ChildKind("mixer_binder", Plain::new);

   class Plain extends ChainContext implements MixerBinder
   {
   }
}
