/*
 * Declares how a track node is seen at each level: its descriptor under several interface types,
 * copies at several levels, its chain context and its bindable type. An implementation supplies
 * all eighteen methods.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a track node: its descriptor and a copy at each level.
 */
public interface TrackSource
{
   ContextRef getContextRef();

   ChainCopyBase getChainCopy();

   TrackSpec getTrackSpec();

   NodeBase copyBase();

   TrackRef getTrackRef();

   TrackNodeState getTrackState();

   HeaderView getHeaderView();

   HeaderRef getHeaderRef();

   FrameView getFrameView();

   FooterRef getFooterRef();

   BaseCellWidgetSpec getBaseCellWidgetSpec();

   BaseCellWidget getBaseObject();

   AbstractDeviceWidget getDeviceWidget();

   CellStateBase getCellState();

   ClipController getClipController();

   ClipControllerNode getClipControllerNode();

   ChainContext getChainContext();

   ModelType getBindable();
}
