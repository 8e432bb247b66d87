/*
 * Holds one object for each style parameter of the widget theme. All twenty-one are created when
 * the state is created, each attached under its parameter with the state as parent.
 * defaultInstance builds one shared state through FloatWidgetTheme with a null document. Seven
 * styles can be replaced later: setXValue takes the view interface, casts it and calls applyX,
 * which swaps the field and fires the bound listeners with (new, old) only when the reference
 * changes. The numbered getValue methods read further slots by id through ObjectNode.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ObjectNode;
import com.drarovan.ramona.core.Property;

import unnamed.Binding;
import unnamed.BindingContext;
import unnamed.ListenerSet;
import unnamed.MacroPart;
import unnamed.TypeDescriptor;
import unnamed.ValueListener;
import unnamed.ArrangerPanelStyleView;
import unnamed.BrowserStyleView;
import unnamed.DetailEditorStyleView;
import unnamed.InspectorStyleView;
import unnamed.MainToolBarStyleView;
import unnamed.MatrixCellStyleView;
import unnamed.MixerPanelStyleView;

/**
 * The state of the widget theme, described by {@link FloatWidgetTheme}: the style of each of its
 * object slots, each created through its type when the state is created and owned by the state. The
 * default instance is the theme in use. The seven bindable styles tell their bound listeners when a
 * style is applied. The slots the base descriptor owns are held by {@link ObjectNode}.
 */
public class FloatWidgetThemeState extends ObjectNode implements Binding
{
   /**
    * Null until defaultInstance() first runs. Because it is static, one state is shared by every
    * caller of this class.
    */
   private static FloatWidgetThemeState defaultInstance;

   /**
    * Package-visible style fields, set by onCreated. They stay null on an object whose onCreated
    * has not run, and the getters return them as they are.
    */
   TimelineStyles timelineStyles;
   ValueEventTimelineStyles valueEventTimelineStyles;
   ArrangerPanelStyle arrangerPanelStyle;
   /**
    * One listener set per bindable style. As a final field initialiser it exists from construction
    * on, whether or not onCreated has run.
    */
   private final ListenerSet arrangerPanelStyleListeners = new ListenerSet();
   MixerPanelStyle mixerPanelStyle;
   private final ListenerSet mixerPanelStyleListeners = new ListenerSet();
   BrowserStyle browserStyle;
   private final ListenerSet browserStyleListeners = new ListenerSet();
   UsedPluginsStyle usedPluginsStyle;
   DetailEditorStyle detailEditorStyle;
   private final ListenerSet detailEditorStyleListeners = new ListenerSet();
   MainToolBarStyle mainToolBarStyle;
   private final ListenerSet mainToolBarStyleListeners = new ListenerSet();
   InspectorStyle inspectorStyle;
   private final ListenerSet inspectorStyleListeners = new ListenerSet();
   MatrixCellStyle matrixCellStyle;
   private final ListenerSet matrixCellStyleListeners = new ListenerSet();
   FloatDocumentSelectorStyle floatDocumentSelectorStyle;
   FloatDeviceEditorStyle floatDeviceEditorStyle;
   MediaManagerStyle mediaManagerStyle;
   FileInfoAreaStyle fileInfoAreaStyle;
   FilePreviewPlayerStyle filePreviewPlayerStyle;
   /**
    * Typed CopyableState because ContextKind.TYPE, which creates this style, makes CopyableState
    * objects.
    */
   CopyableState packageManagerStyle;
   ArrangerCueMarkerTimelineStyle arrangerCueMarkerTimelineStyle;
   InvokeActionStyle invokeActionStyle;
   SnapSettingsStyle snapSettingsStyle;
   /**
    * Created through BindingContext.TYPE and held only as a MacroPart.
    */
   MacroPart limitationsExceededMenuStyle;
   DialogStyles dialogStyles;

   /** The theme in use: one state, in no document. */
   public static FloatWidgetThemeState defaultInstance()
   {
      // Lazy creation: the first call creates the state through the descriptor with a null
      // document and caches it. Every later call returns that same object.
      if (defaultInstance == null)
         defaultInstance = (FloatWidgetThemeState) FloatWidgetTheme.INSTANCE.createInstance(null);
      return defaultInstance;
   }

   @Override
   protected void onCreated()
   {
      // The base setup runs before any style is created; the styles are then built in this fixed
      // order, one per parameter.
      super.onCreated();
      // Each line pairs a parameter of the theme descriptor with the type that builds its value.
      // The created object must fit the field's class: the cast in create is unchecked, so a
      // mismatch only fails with ClassCastException at this assignment.
      timelineStyles = create(FloatWidgetTheme.INSTANCE.getTimelineStyles(), TimelineStylesType.TYPE);
      valueEventTimelineStyles = create(FloatWidgetTheme.INSTANCE.getValueEventTimelineStyles(), ValueEventTimelineStylesType.TYPE);
      // The arranger panel style's type is DataProperty, which creates ArrangerPanelStyle.
      arrangerPanelStyle = create(FloatWidgetTheme.INSTANCE.getArrangerPanelStyle(), DataProperty.TYPE);
      mixerPanelStyle = create(FloatWidgetTheme.INSTANCE.getMixerPanelStyle(), MixerPanelStyleType.TYPE);
      browserStyle = create(FloatWidgetTheme.INSTANCE.getBrowserStyle(), BrowserStyleType.TYPE);
      usedPluginsStyle = create(FloatWidgetTheme.INSTANCE.getUsedPluginsStyle(), UsedPluginsStyleType.TYPE);
      detailEditorStyle = create(FloatWidgetTheme.INSTANCE.getDetailEditorStyle(), DetailEditorStyleType.TYPE);
      mainToolBarStyle = create(FloatWidgetTheme.INSTANCE.getMainToolBarStyle(), MainToolBarStyleType.TYPE);
      inspectorStyle = create(FloatWidgetTheme.INSTANCE.getInspectorStyle(), InspectorStyleType.TYPE);
      matrixCellStyle = create(FloatWidgetTheme.INSTANCE.getMatrixCellStyle(), MatrixCellStyleType.TYPE);
      floatDocumentSelectorStyle = create(FloatWidgetTheme.INSTANCE.getFloatDocumentSelectorStyle(), FloatDocumentSelectorStyleType.TYPE);
      floatDeviceEditorStyle = create(FloatWidgetTheme.INSTANCE.getFloatDeviceEditorStyle(), FloatDeviceEditorStyleType.TYPE);
      mediaManagerStyle = create(FloatWidgetTheme.INSTANCE.getMediaManagerStyle(), MediaManagerStyleType.TYPE);
      fileInfoAreaStyle = create(FloatWidgetTheme.INSTANCE.getFileInfoAreaStyle(), FileInfoAreaStyleType.TYPE);
      filePreviewPlayerStyle = create(FloatWidgetTheme.INSTANCE.getFilePreviewPlayerStyle(), FilePreviewPlayerStyleType.TYPE);
      // ContextKind.TYPE creates a CopyableState, so the package manager style is a linked module.
      packageManagerStyle = create(FloatWidgetTheme.INSTANCE.getPackageManagerStyle(), ContextKind.TYPE);
      arrangerCueMarkerTimelineStyle = create(FloatWidgetTheme.INSTANCE.getArrangerCueMarkerTimelineStyle(), ArrangerCueMarkerTimelineStyleType.TYPE);
      invokeActionStyle = create(FloatWidgetTheme.INSTANCE.getInvokeActionStyle(), InvokeActionStyleType.TYPE);
      snapSettingsStyle = create(FloatWidgetTheme.INSTANCE.getSnapSettingsStyle(), SnapSettingsStyleType.TYPE);
      limitationsExceededMenuStyle = create(FloatWidgetTheme.INSTANCE.getLimitationsExceededMenuStyle(), BindingContext.TYPE);
      dialogStyles = create(FloatWidgetTheme.INSTANCE.getDialogStyles(), DialogStylesType.TYPE);
   }

   /**
    * Generic so that each call site can assign the result to its own field type.
    */
   @SuppressWarnings("unchecked")
   private <T> T create(Property parameter, TypeDescriptor type)
   {
      // The new style is created in the same document as this state.
      ChainContext style = type.createInstance(getDocument());
      // Attaches the style under the given parameter with this state as parent; this is how the
      // state comes to own each style.
      style.setParent(parameter, this);
      // Erased cast: nothing is checked here. The check happens where the caller assigns the
      // result.
      return (T) style;
   }

   /**
    * Returns the current field: the style onCreated created, or for the seven bindable styles the
    * one applied last. It is null if onCreated has not run.
    */
   public TimelineStyles getTimelineStyles()
   {
      return timelineStyles;
   }

   public ValueEventTimelineStyles getValueEventTimelineStyles()
   {
      return valueEventTimelineStyles;
   }

   public ArrangerPanelStyle getArrangerPanelStyle()
   {
      return arrangerPanelStyle;
   }

   public MixerPanelStyle getMixerPanelStyle()
   {
      return mixerPanelStyle;
   }

   public BrowserStyle getBrowserStyle()
   {
      return browserStyle;
   }

   public UsedPluginsStyle getUsedPluginsStyle()
   {
      return usedPluginsStyle;
   }

   public DetailEditorStyle getDetailEditorStyle()
   {
      return detailEditorStyle;
   }

   public MainToolBarStyle getMainToolBarStyle()
   {
      return mainToolBarStyle;
   }

   public InspectorStyle getInspectorStyle()
   {
      return inspectorStyle;
   }

   public MatrixCellStyle getMatrixCellStyle()
   {
      return matrixCellStyle;
   }

   public FloatDocumentSelectorStyle getFloatDocumentSelectorStyle()
   {
      return floatDocumentSelectorStyle;
   }

   public FloatDeviceEditorStyle getFloatDeviceEditorStyle()
   {
      return floatDeviceEditorStyle;
   }

   public MediaManagerStyle getMediaManagerStyle()
   {
      return mediaManagerStyle;
   }

   public FileInfoAreaStyle getFileInfoAreaStyle()
   {
      return fileInfoAreaStyle;
   }

   public FilePreviewPlayerStyle getFilePreviewPlayerStyle()
   {
      return filePreviewPlayerStyle;
   }

   public CopyableState getPackageManagerStyle()
   {
      return packageManagerStyle;
   }

   public ArrangerCueMarkerTimelineStyle getArrangerCueMarkerTimelineStyle()
   {
      return arrangerCueMarkerTimelineStyle;
   }

   public InvokeActionStyle getInvokeActionStyle()
   {
      return invokeActionStyle;
   }

   public SnapSettingsStyle getSnapSettingsStyle()
   {
      return snapSettingsStyle;
   }

   public MacroPart getLimitationsExceededMenuStyle()
   {
      return limitationsExceededMenuStyle;
   }

   public DialogStyles getDialogStyles()
   {
      return dialogStyles;
   }

   /**
    * Takes the view interface. The cast accepts only an ArrangerPanelStyle, so any other view
    * throws ClassCastException and nothing is stored.
    */
   public void setArrangerPanelStyleValue(ArrangerPanelStyleView value)
   {
      applyArrangerPanelStyle((ArrangerPanelStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyArrangerPanelStyle(ArrangerPanelStyle value)
   {
      // The old value is captured before the store so listeners get both values. The comparison is
      // by reference, so an equal but distinct object still fires. Example: with A in the field,
      // applying B stores B and fires (B, A); applying B again fires nothing.
      ArrangerPanelStyle old = arrangerPanelStyle;
      arrangerPanelStyle = value;
      // A null value is stored like any other; replacing a non-null style with null fires (null,
      // old).
      if (old != value)
         arrangerPanelStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getArrangerPanelStyle()), value, old);
   }

   /**
    * Listeners added here are told only of changes made through applyArrangerPanelStyle. onCreated
    * assigns the field directly and fires nothing.
    */
   public void bindArrangerPanelStyle(ValueListener listener)
   {
      arrangerPanelStyleListeners.addListener(listener);
   }

   /**
    * Removes from this style's own set; each bindable style keeps its listeners in a separate set.
    */
   public void unbindArrangerPanelStyle(ValueListener listener)
   {
      arrangerPanelStyleListeners.removeListener(listener);
   }

   /**
    * Same pattern as the arranger panel style, with its own listener set and its own parameter in
    * the BindingSpec.
    */
   public void setMixerPanelStyleValue(MixerPanelStyleView value)
   {
      applyMixerPanelStyle((MixerPanelStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyMixerPanelStyle(MixerPanelStyle value)
   {
      MixerPanelStyle old = mixerPanelStyle;
      mixerPanelStyle = value;
      if (old != value)
         mixerPanelStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getMixerPanelStyle()), value, old);
   }

   public void bindMixerPanelStyle(ValueListener listener)
   {
      mixerPanelStyleListeners.addListener(listener);
   }

   public void unbindMixerPanelStyle(ValueListener listener)
   {
      mixerPanelStyleListeners.removeListener(listener);
   }

   public void setBrowserStyleValue(BrowserStyleView value)
   {
      applyBrowserStyle((BrowserStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyBrowserStyle(BrowserStyle value)
   {
      // The BindingSpec names this state and the descriptor's browser style parameter, so a
      // listener bound to several styles receives a different spec for each.
      BrowserStyle old = browserStyle;
      browserStyle = value;
      if (old != value)
         browserStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getBrowserStyle()), value, old);
   }

   public void bindBrowserStyle(ValueListener listener)
   {
      browserStyleListeners.addListener(listener);
   }

   public void unbindBrowserStyle(ValueListener listener)
   {
      browserStyleListeners.removeListener(listener);
   }

   public void setDetailEditorStyleValue(DetailEditorStyleView value)
   {
      applyDetailEditorStyle((DetailEditorStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyDetailEditorStyle(DetailEditorStyle value)
   {
      // Every apply method keeps these steps in this order: capture, store, then fire. Listeners
      // therefore always run with the new style already in the field.
      DetailEditorStyle old = detailEditorStyle;
      detailEditorStyle = value;
      if (old != value)
         detailEditorStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getDetailEditorStyle()), value, old);
   }

   public void bindDetailEditorStyle(ValueListener listener)
   {
      detailEditorStyleListeners.addListener(listener);
   }

   public void unbindDetailEditorStyle(ValueListener listener)
   {
      detailEditorStyleListeners.removeListener(listener);
   }

   public void setMainToolBarStyleValue(MainToolBarStyleView value)
   {
      applyMainToolBarStyle((MainToolBarStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyMainToolBarStyle(MainToolBarStyle value)
   {
      MainToolBarStyle old = mainToolBarStyle;
      mainToolBarStyle = value;
      if (old != value)
         mainToolBarStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getMainToolBarStyle()), value, old);
   }

   public void bindMainToolBarStyle(ValueListener listener)
   {
      mainToolBarStyleListeners.addListener(listener);
   }

   public void unbindMainToolBarStyle(ValueListener listener)
   {
      mainToolBarStyleListeners.removeListener(listener);
   }

   public void setInspectorStyleValue(InspectorStyleView value)
   {
      applyInspectorStyle((InspectorStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyInspectorStyle(InspectorStyle value)
   {
      InspectorStyle old = inspectorStyle;
      inspectorStyle = value;
      if (old != value)
         inspectorStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getInspectorStyle()), value, old);
   }

   public void bindInspectorStyle(ValueListener listener)
   {
      inspectorStyleListeners.addListener(listener);
   }

   public void unbindInspectorStyle(ValueListener listener)
   {
      inspectorStyleListeners.removeListener(listener);
   }

   public void setMatrixCellStyleValue(MatrixCellStyleView value)
   {
      applyMatrixCellStyle((MatrixCellStyle) value);
   }

   /** Stores the style and tells the bound listeners (new, old). */
   public void applyMatrixCellStyle(MatrixCellStyle value)
   {
      // The last bindable style. The other fourteen styles have no setter in this class and are
      // only assigned by onCreated.
      MatrixCellStyle old = matrixCellStyle;
      matrixCellStyle = value;
      if (old != value)
         matrixCellStyleListeners.fireValueChanged(new BindingSpec(this, FloatWidgetTheme.INSTANCE.getMatrixCellStyle()), value, old);
   }

   public void bindMatrixCellStyle(ValueListener listener)
   {
      matrixCellStyleListeners.addListener(listener);
   }

   public void unbindMatrixCellStyle(ValueListener listener)
   {
      matrixCellStyleListeners.removeListener(listener);
   }

   /**
    * Reads a slot owned by the base descriptor through ObjectNode.getSlotValue, using the number
    * in the method name as the slot id. This class stores nothing for these slots itself.
    */
   public ChainContext getValue8078()
   {
      return getSlotValue(8078);
   }

   public ChainContext getValue8079()
   {
      return getSlotValue(8079);
   }

   public ChainContext getValue8080()
   {
      return getSlotValue(8080);
   }

   public ChainContext getValue8081()
   {
      return getSlotValue(8081);
   }

   public ChainContext getValue8082()
   {
      return getSlotValue(8082);
   }

   public ChainContext getValue8083()
   {
      return getSlotValue(8083);
   }

   public ChainContext getValue8084()
   {
      return getSlotValue(8084);
   }

   public ChainContext getValue8085()
   {
      return getSlotValue(8085);
   }

   public ChainContext getValue8086()
   {
      return getSlotValue(8086);
   }

   public ChainContext getValue8087()
   {
      return getSlotValue(8087);
   }

   public ChainContext getValue8088()
   {
      return getSlotValue(8088);
   }

   public ChainContext getValue8089()
   {
      return getSlotValue(8089);
   }

   /**
    * The ids run without gaps from 8078 through 8130, one method for each.
    */
   public ChainContext getValue8090()
   {
      return getSlotValue(8090);
   }

   public ChainContext getValue8091()
   {
      return getSlotValue(8091);
   }

   public ChainContext getValue8092()
   {
      return getSlotValue(8092);
   }

   public ChainContext getValue8093()
   {
      return getSlotValue(8093);
   }

   public ChainContext getValue8094()
   {
      return getSlotValue(8094);
   }

   public ChainContext getValue8095()
   {
      return getSlotValue(8095);
   }

   public ChainContext getValue8096()
   {
      return getSlotValue(8096);
   }

   public ChainContext getValue8097()
   {
      return getSlotValue(8097);
   }

   public ChainContext getValue8098()
   {
      return getSlotValue(8098);
   }

   public ChainContext getValue8099()
   {
      return getSlotValue(8099);
   }

   public ChainContext getValue8100()
   {
      return getSlotValue(8100);
   }

   public ChainContext getValue8101()
   {
      return getSlotValue(8101);
   }

   public ChainContext getValue8102()
   {
      return getSlotValue(8102);
   }

   public ChainContext getValue8103()
   {
      return getSlotValue(8103);
   }

   public ChainContext getValue8104()
   {
      return getSlotValue(8104);
   }

   public ChainContext getValue8105()
   {
      return getSlotValue(8105);
   }

   public ChainContext getValue8106()
   {
      return getSlotValue(8106);
   }

   public ChainContext getValue8107()
   {
      return getSlotValue(8107);
   }

   public ChainContext getValue8108()
   {
      return getSlotValue(8108);
   }

   public ChainContext getValue8109()
   {
      return getSlotValue(8109);
   }

   public ChainContext getValue8110()
   {
      return getSlotValue(8110);
   }

   public ChainContext getValue8111()
   {
      return getSlotValue(8111);
   }

   public ChainContext getValue8112()
   {
      return getSlotValue(8112);
   }

   public ChainContext getValue8113()
   {
      return getSlotValue(8113);
   }

   public ChainContext getValue8114()
   {
      return getSlotValue(8114);
   }

   public ChainContext getValue8115()
   {
      return getSlotValue(8115);
   }

   public ChainContext getValue8116()
   {
      return getSlotValue(8116);
   }

   public ChainContext getValue8117()
   {
      return getSlotValue(8117);
   }

   public ChainContext getValue8118()
   {
      return getSlotValue(8118);
   }

   public ChainContext getValue8119()
   {
      return getSlotValue(8119);
   }

   public ChainContext getValue8120()
   {
      return getSlotValue(8120);
   }

   public ChainContext getValue8121()
   {
      return getSlotValue(8121);
   }

   public ChainContext getValue8122()
   {
      return getSlotValue(8122);
   }

   public ChainContext getValue8123()
   {
      return getSlotValue(8123);
   }

   public ChainContext getValue8124()
   {
      return getSlotValue(8124);
   }

   public ChainContext getValue8125()
   {
      return getSlotValue(8125);
   }

   public ChainContext getValue8126()
   {
      return getSlotValue(8126);
   }

   public ChainContext getValue8127()
   {
      return getSlotValue(8127);
   }

   public ChainContext getValue8128()
   {
      return getSlotValue(8128);
   }

   public ChainContext getValue8129()
   {
      return getSlotValue(8129);
   }

   public ChainContext getValue8130()
   {
      return getSlotValue(8130);
   }

   /**
    * The two remaining ids stand apart from that run but are read the same way.
    */
   public ChainContext getValue10658()
   {
      return getSlotValue(10658);
   }

   /**
    * Returns whatever ChainContext the slot holds, unchanged; this class adds no caching and no
    * cast.
    */
   public ChainContext getValue11522()
   {
      return getSlotValue(11522);
   }
}
