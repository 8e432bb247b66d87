package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The control {@link ParamIds2} creates (the file named it {@code Snapshot}, the templates'
 * snapshot; renamed in the file): its document value is the document it is created in, it creates
 * each binding, its channel and its insert chain through their types in that document and sets them
 * up once created. A document assigned to it becomes its document value.
 */
public class ControlSnapshot extends ControlBase
{
   @Override
   public void attach(TypeDescriptor type, Document document)
   {
      setDocument(document);
      super.attach(type, document);
   }

   @Override
   protected void onCreated()
   {
      initialize();
   }

   @Override
   protected void onDocumentAssigned(Document document)
   {
      updateDocument(document);
   }

   /** Nothing of a control waits for its document. */
   @Override
   protected void onDocumentReady()
   {
   }

   @Override
   protected SourceBinder createSourceBinding()
   {
      return (SourceBinder) SourceBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected TargetBinder createTargetBinding()
   {
      return (TargetBinder) TargetBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected RouteBinder createRouteBinding()
   {
      return (RouteBinder) RouteBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected MixerBinder createMixerBinding()
   {
      return (MixerBinder) MixerBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected TransportBinder createTransportBinding()
   {
      return (TransportBinder) TransportBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected TrackBinder createTrackBinding()
   {
      return (TrackBinder) TrackBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected SessionBinder createSessionBinding()
   {
      return (SessionBinder) SessionBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected ClipBinder createClipBinding()
   {
      return (ClipBinder) ClipBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected SessionBinder createSceneBinding()
   {
      return (SessionBinder) SessionBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected PanBinder createPanBinding()
   {
      return (PanBinder) PanBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected SendBinder createSendBinding()
   {
      return (SendBinder) SendBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected VolumeBinder createVolumeBinding()
   {
      return (VolumeBinder) VolumeBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected PluginBinder createPluginBinding()
   {
      return (PluginBinder) PluginBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected Channel createChannel()
   {
      return (Channel) Channel.TYPE.createInstance(getDocument());
   }

   @Override
   protected InsertChain createInsertChain()
   {
      return (InsertChain) InsertChain.TYPE.createInstance(getDocument());
   }

   @Override
   protected AutomationBinder createAutomationBinding()
   {
      return (AutomationBinder) AutomationBinder.TYPE.createInstance(getDocument());
   }

   @Override
   protected ModulationBinder createModulationBinding()
   {
      return (ModulationBinder) ModulationBinder.TYPE.createInstance(getDocument());
   }
}
