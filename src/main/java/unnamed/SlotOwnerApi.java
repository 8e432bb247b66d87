package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Node;

/**
 * The views of a clip editor's slot owner: its slot ids and a copy at each level, and its sources.
 */
public interface SlotOwnerApi
{
   NodeSlotIdSet getNodeSlotIds();

   Node duplicateNode();

   ClipEditorSlotIdSet getClipEditorSlotIds();

   ClipEditor duplicateClipEditor();

   EditorComponentSlotIdSet getEditorComponentSlotIds();

   EditorComponent duplicateEditorComponent();

   EditorElementSlotIdSet getEditorElementSlotIds();

   EditorElement duplicateEditorElement();

   ModelObjectSlotIdSet getModelObjectSlotIds();

   ModelObject duplicateModelObject();

   DocumentObjectSlotIdSet getDocumentObjectSlotIds();

   DocumentObject duplicateDocumentObject();

   ChainContext duplicateChainContext();

   ChainContextSlotIdSet getChainContextSlotIds();

   Object clone();

   BusBase getAuxBus();

   Reference getQuaternaryReference();

   LinkBase getTertiaryLink();

   LinkBase getSecondaryLink();

   LinkBase getPrimaryLink();
}
