package unnamed;

import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.Node;

/**
 * The views of a content node: its descriptor and a copy at each level.
 */
public interface ContentProvider
{
   ContextRef getDefaultLayout();

   Node getNode();

   TrackFormat getTrackFormat();

   AbstractContent getContent();

   Model getMode();

   Bindable2 getModeInfo();
}
