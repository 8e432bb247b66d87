package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's settings; its type creates its plain class.
 */
public interface Settings extends SettingsRef, Attachment
{
   ChildKind TYPE = new ChildKind("settings", Plain::new);

   class Plain extends ChainContext implements Settings
   {
   }
}
