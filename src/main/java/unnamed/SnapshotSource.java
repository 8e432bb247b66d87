/*
 * Declares nine type getters and nine copy methods for a snapshot, mostly in pairs of a descriptor
 * and a copy at the same level.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The views of a snapshot: its descriptor and a copy at each level.
 */
public interface SnapshotSource
{
   ContextRef getContextRefType();

   ChainCopyBase copyAsChainCopyBase();

   /**
    * SnapshotType extends ClipSource2 and implements SnapshotBaseType, StateObjectType,
    * DocumentObjectType and ClipController, so its one instance fits five of these getters.
    */
   SnapshotBaseType getSnapshotBaseType();

   SnapshotBase copyAsSnapshotBase();

   StateObjectType getStateObjectType();

   StateObject copyAsStateObject();

   DocumentObjectType getDocumentObjectType();

   DocumentObject copyAsDocumentObject();

   ClipSource2 getClipSourceType();

   ClipRouter copyAsClipRouter();

   BaseCellWidgetSpec getCellWidgetSpecType();

   BaseObject5 copyAsBaseObject5();

   AbstractDeviceWidget getDeviceWidgetType();

   CellStateBase copyAsCellState();

   ClipController getClipControllerType();

   BaseObject7 copyAsBaseObject7();

   ChainContext copyAsChainContext();

   Bindable2 getBindableType();
}
