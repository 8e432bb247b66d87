/*
 * Defines the one shared theme registry for floating widgets; each of its parameters describes one
 * style slot of a FloatWidgetThemeState and is known by a numeric id. Each parameter is built
 * lazily by its getter and cached in a static field, and initialize() gathers them through
 * collectParameters into the inherited ALL_PARAMETERS list. Reads, writes, applies and listener
 * bindings on a state enter through the generic overrides at the end. Those overrides cast the
 * node to FloatWidgetThemeState and pass it to typed methods that switch on the id; any id without
 * a case goes to the superclass. The id given to each ObjectParameter must equal the case label
 * used for it in those switches, or the value lands in the superclass path instead of its state
 * field.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import unnamed.Binding;
import unnamed.BindingContext;
import unnamed.IdRegistry;
import unnamed.MacroPart;
import unnamed.ObjectParameter;
import unnamed.ReferenceStrength;
import unnamed.ValueListener;
import unnamed.MainToolBarStyleView;
import unnamed.InspectorStyleView;
import unnamed.MatrixCellStyleView;
import unnamed.MixerPanelStyleView;
import unnamed.ArrangerPanelStyleView;
import unnamed.BrowserStyleView;
import unnamed.DetailEditorStyleView;

/**
 * Theme parameters for the floating widgets
 */
public class FloatWidgetTheme extends IdRegistry {
   /**
    * The only instance, since the constructor is private and isSingleton returns true. Every
    * parameter getter passes INSTANCE, not this, as the third ObjectParameter argument, so all
    * cached parameters refer to this object.
    */
   public static final FloatWidgetTheme INSTANCE = new FloatWidgetTheme();
   /**
    * Parameter cache, one static field per style slot. Each starts null, is built on the first
    * call to its getter and is then returned unchanged. Because the fields are static, every
    * caller sees the same parameter objects.
    */
   private static ObjectParameter timelineStyles = null;
   private static ObjectParameter valueEventTimelineStyles = null;
   /**
    * Built by getDialogStyles. Of the twenty-one cached fields it is the one that
    * collectParameters below does not add.
    */
   private static ObjectParameter dialogStyles = null;
   private static ObjectParameter arrangerPanelStyle = null;
   private static ObjectParameter mixerPanelStyle = null;
   private static ObjectParameter browserStyle = null;
   private static ObjectParameter usedPluginsStyle = null;
   private static ObjectParameter detailEditorStyle = null;
   private static ObjectParameter mainToolBarStyle = null;
   private static ObjectParameter inspectorStyle = null;
   private static ObjectParameter matrixCellStyle = null;
   private static ObjectParameter floatDocumentSelectorStyle = null;
   private static ObjectParameter floatDeviceEditorStyle = null;
   private static ObjectParameter mediaManagerStyle = null;
   private static ObjectParameter fileInfoAreaStyle = null;
   private static ObjectParameter filePreviewPlayerStyle = null;
   private static ObjectParameter packageManagerStyle = null;
   private static ObjectParameter arrangerCueMarkerTimelineStyle = null;
   private static ObjectParameter invokeActionStyle = null;
   private static ObjectParameter snapSettingsStyle = null;
   private static ObjectParameter limitationsExceededMenuStyle = null;

   /**
    * Private so that INSTANCE stays the only object of this class. The name and number are passed
    * unchanged to the IdRegistry constructor.
    */
   private FloatWidgetTheme() {
      super("float_widget_theme", 3271);
   }

   @Override
   public void initialize() {
      // Fills the inherited ALL_PARAMETERS list. Because every getter creates its parameter on
      // demand, this call also builds whichever of the twenty listed parameters nobody has
      // requested yet.
      this.collectParameters(ALL_PARAMETERS);
   }

   @Override
   protected void collectParameters(List parameters) {
      // The superclass parameters are appended first, so they come before this theme's in the
      // list. The additions below keep the order of these calls, which runs by ascending id from
      // 9594 to 9613.
      super.collectParameters(parameters);
      addParameter(this.getTimelineStyles(), parameters);
      addParameter(this.getValueEventTimelineStyles(), parameters);
      addParameter(this.getArrangerPanelStyle(), parameters);
      addParameter(this.getMixerPanelStyle(), parameters);
      addParameter(this.getBrowserStyle(), parameters);
      addParameter(this.getUsedPluginsStyle(), parameters);
      addParameter(this.getDetailEditorStyle(), parameters);
      addParameter(this.getMainToolBarStyle(), parameters);
      addParameter(this.getInspectorStyle(), parameters);
      addParameter(this.getMatrixCellStyle(), parameters);
      addParameter(this.getFloatDocumentSelectorStyle(), parameters);
      addParameter(this.getFloatDeviceEditorStyle(), parameters);
      addParameter(this.getMediaManagerStyle(), parameters);
      addParameter(this.getFileInfoAreaStyle(), parameters);
      addParameter(this.getFilePreviewPlayerStyle(), parameters);
      addParameter(this.getPackageManagerStyle(), parameters);
      addParameter(this.getArrangerCueMarkerTimelineStyle(), parameters);
      addParameter(this.getInvokeActionStyle(), parameters);
      addParameter(this.getSnapSettingsStyle(), parameters);
      addParameter(this.getLimitationsExceededMenuStyle(), parameters);
   }

   @Override
   public void finishInitialization() {
      // Only delegates, so finishing this registry behaves exactly as in IdRegistry.
      super.finishInitialization();
   }

   @Override
   public Class getValueClass() {
      // Names FloatWidgetThemeState as the value class, which is the class every slot method here
      // casts its node argument to.
      return FloatWidgetThemeState.class;
   }

   protected FloatWidgetThemeState createWidgetState() {
      // Returns a new state on each call. createObject and createValue both come here, while
      // getDefaultState hands out the default instance instead.
      return new FloatWidgetThemeState();
   }

   @Override
   public boolean isSingleton() {
      // Matches the single INSTANCE that the private constructor allows.
      return true;
   }

   public FloatWidgetThemeState getDefaultState() {
      // getDefaultObject and getDefaultValue both resolve to this call, so all three return the
      // same result.
      return FloatWidgetThemeState.defaultInstance();
   }

   public ObjectParameter getTimelineStyles() {
      // The first call builds the parameter with id 9594, the case label that setStyleSlot and
      // getStyleSlot use for the timelineStyles slot. Later calls skip this branch and return the
      // cached object.
      if (timelineStyles == null) {
         timelineStyles = new ObjectParameter(
            "timeline_styles", 9594, INSTANCE, TimelineStylesType.TYPE, ReferenceStrength.STRONG, "timeline_styles", true, 264
         );
      }

      // Runs only when Java assertions are enabled. With them off, the getter returns without any
      // check.
      assert Asserts.check(timelineStyles != null);

      return timelineStyles;
   }

   public ObjectParameter getValueEventTimelineStyles() {
      // Id 9595 ties this parameter to the valueEventTimelineStyles field in setStyleSlot and
      // getStyleSlot.
      if (valueEventTimelineStyles == null) {
         valueEventTimelineStyles = new ObjectParameter(
            "value_event_timeline_styles",
            9595,
            INSTANCE,
            ValueEventTimelineStylesType.TYPE,
            ReferenceStrength.STRONG,
            "value_event_timeline_styles",
            true,
            264
         );
      }

      assert Asserts.check(valueEventTimelineStyles != null);

      return valueEventTimelineStyles;
   }

   /**
    * Overrides a superclass getter. Its id 8131 is read in getStyleSlot through
    * state.getDialogStyles, but setStyleSlot has no 8131 case, so writes with that id go to
    * super.setSlot.
    */
   @Override
   public ObjectParameter getDialogStyles() {
      if (dialogStyles == null) {
         dialogStyles = new ObjectParameter(
            "dialog_styles", 8131, INSTANCE, DialogStylesType.TYPE, ReferenceStrength.STRONG, "dialog_styles", true, 264
         );
      }

      assert Asserts.check(dialogStyles != null);

      return dialogStyles;
   }

   public ObjectParameter getArrangerPanelStyle() {
      // This parameter ends with 394 rather than 264. The seven parameters built with 394 (ids
      // 9596–9598 and 9600–9603) are exactly the ids that setStyleSlotValue, applyStyleSlot,
      // bindStyleSlot and unbindStyleSlot handle themselves.
      if (arrangerPanelStyle == null) {
         arrangerPanelStyle = new ObjectParameter(
            "arranger_panel_style", 9596, INSTANCE, DataProperty.TYPE, ReferenceStrength.STRONG, "arranger_panel_style", true, 394
         );
      }

      assert Asserts.check(arrangerPanelStyle != null);

      return arrangerPanelStyle;
   }

   public ObjectParameter getMixerPanelStyle() {
      // Id 9597, one of the seven ids built with 394, so it also has its own cases in the value,
      // apply and bind switches.
      if (mixerPanelStyle == null) {
         mixerPanelStyle = new ObjectParameter(
            "mixer_panel_style", 9597, INSTANCE, MixerPanelStyleType.TYPE, ReferenceStrength.STRONG, "mixer_panel_style", true, 394
         );
      }

      assert Asserts.check(mixerPanelStyle != null);

      return mixerPanelStyle;
   }

   public ObjectParameter getBrowserStyle() {
      // Id 9598 is handled locally by all six slot switches.
      if (browserStyle == null) {
         browserStyle = new ObjectParameter(
            "browser_style", 9598, INSTANCE, BrowserStyleType.TYPE, ReferenceStrength.STRONG, "browser_style", true, 394
         );
      }

      assert Asserts.check(browserStyle != null);

      return browserStyle;
   }

   public ObjectParameter getUsedPluginsStyle() {
      // Id 9599 is built with 264. setStyleSlot and getStyleSlot handle it, but the value, apply
      // and bind methods pass it to the superclass even though it sits between handled ids.
      if (usedPluginsStyle == null) {
         usedPluginsStyle = new ObjectParameter(
            "used_plugins_style", 9599, INSTANCE, UsedPluginsStyleType.TYPE, ReferenceStrength.STRONG, "used_plugins_style", true, 264
         );
      }

      assert Asserts.check(usedPluginsStyle != null);

      return usedPluginsStyle;
   }

   public ObjectParameter getDetailEditorStyle() {
      // Id 9600 resumes the run of ids built with 394 that lasts through 9603.
      if (detailEditorStyle == null) {
         detailEditorStyle = new ObjectParameter(
            "detail_editor_style", 9600, INSTANCE, DetailEditorStyleType.TYPE, ReferenceStrength.STRONG, "detail_editor_style", true, 394
         );
      }

      assert Asserts.check(detailEditorStyle != null);

      return detailEditorStyle;
   }

   public ObjectParameter getMainToolBarStyle() {
      // Id 9601. In getStyleSlot this id returns state.getMainToolBarStyle().
      if (mainToolBarStyle == null) {
         mainToolBarStyle = new ObjectParameter(
            "main_tool_bar_style", 9601, INSTANCE, MainToolBarStyleType.TYPE, ReferenceStrength.STRONG, "main_tool_bar_style", true, 394
         );
      }

      assert Asserts.check(mainToolBarStyle != null);

      return mainToolBarStyle;
   }

   public ObjectParameter getInspectorStyle() {
      // Id 9602 is handled locally by all six slot switches.
      if (inspectorStyle == null) {
         inspectorStyle = new ObjectParameter(
            "inspector_style", 9602, INSTANCE, InspectorStyleType.TYPE, ReferenceStrength.STRONG, "inspector_style", true, 394
         );
      }

      assert Asserts.check(inspectorStyle != null);

      return inspectorStyle;
   }

   public ObjectParameter getMatrixCellStyle() {
      // Id 9603 is the last id with its own cases in setStyleSlotValue, applyStyleSlot,
      // bindStyleSlot and unbindStyleSlot.
      if (matrixCellStyle == null) {
         matrixCellStyle = new ObjectParameter(
            "matrix_cell_style", 9603, INSTANCE, MatrixCellStyleType.TYPE, ReferenceStrength.STRONG, "matrix_cell_style", true, 394
         );
      }

      assert Asserts.check(matrixCellStyle != null);

      return matrixCellStyle;
   }

   public ObjectParameter getFloatDocumentSelectorStyle() {
      // Id 9604 opens the run of ids 9604–9613, all built with 264, which only setStyleSlot and
      // getStyleSlot handle here.
      if (floatDocumentSelectorStyle == null) {
         floatDocumentSelectorStyle = new ObjectParameter(
            "float_document_selector_style",
            9604,
            INSTANCE,
            FloatDocumentSelectorStyleType.TYPE,
            ReferenceStrength.STRONG,
            "float_document_selector_style",
            true,
            264
         );
      }

      assert Asserts.check(floatDocumentSelectorStyle != null);

      return floatDocumentSelectorStyle;
   }

   public ObjectParameter getFloatDeviceEditorStyle() {
      if (floatDeviceEditorStyle == null) {
         floatDeviceEditorStyle = new ObjectParameter(
            "float_device_editor_style", 9605, INSTANCE, FloatDeviceEditorStyleType.TYPE, ReferenceStrength.STRONG, "float_device_editor_style", true, 264
         );
      }

      assert Asserts.check(floatDeviceEditorStyle != null);

      return floatDeviceEditorStyle;
   }

   public ObjectParameter getMediaManagerStyle() {
      // Id 9606, stored in and read from state.mediaManagerStyle by the id switches.
      if (mediaManagerStyle == null) {
         mediaManagerStyle = new ObjectParameter(
            "media_manager_style", 9606, INSTANCE, MediaManagerStyleType.TYPE, ReferenceStrength.STRONG, "media_manager_style", true, 264
         );
      }

      assert Asserts.check(mediaManagerStyle != null);

      return mediaManagerStyle;
   }

   public ObjectParameter getFileInfoAreaStyle() {
      if (fileInfoAreaStyle == null) {
         fileInfoAreaStyle = new ObjectParameter(
            "file_info_area_style", 9607, INSTANCE, FileInfoAreaStyleType.TYPE, ReferenceStrength.STRONG, "file_info_area_style", true, 264
         );
      }

      assert Asserts.check(fileInfoAreaStyle != null);

      return fileInfoAreaStyle;
   }

   public ObjectParameter getFilePreviewPlayerStyle() {
      if (filePreviewPlayerStyle == null) {
         filePreviewPlayerStyle = new ObjectParameter(
            "file_preview_player_style",
            9608,
            INSTANCE,
            FilePreviewPlayerStyleType.TYPE,
            ReferenceStrength.STRONG,
            "file_preview_player_style",
            true,
            264
         );
      }

      assert Asserts.check(filePreviewPlayerStyle != null);

      return filePreviewPlayerStyle;
   }

   public ObjectParameter getPackageManagerStyle() {
      // Id 9609. setStyleSlot stores its value in state.packageManagerStyle through a cast to
      // CopyableState.
      if (packageManagerStyle == null) {
         packageManagerStyle = new ObjectParameter(
            "package_manager_style", 9609, INSTANCE, ContextKind.TYPE, ReferenceStrength.STRONG, "package_manager_style", true, 264
         );
      }

      assert Asserts.check(packageManagerStyle != null);

      return packageManagerStyle;
   }

   public ObjectParameter getArrangerCueMarkerTimelineStyle() {
      if (arrangerCueMarkerTimelineStyle == null) {
         // Id 9610, stored and read through the arrangerCueMarkerTimelineStyle field.
         arrangerCueMarkerTimelineStyle = new ObjectParameter(
            "arranger_cue_marker_timeline_style",
            9610,
            INSTANCE,
            ArrangerCueMarkerTimelineStyleType.TYPE,
            ReferenceStrength.STRONG,
            "arranger_cue_marker_timeline_style",
            true,
            264
         );
      }

      assert Asserts.check(arrangerCueMarkerTimelineStyle != null);

      return arrangerCueMarkerTimelineStyle;
   }

   public ObjectParameter getInvokeActionStyle() {
      if (invokeActionStyle == null) {
         invokeActionStyle = new ObjectParameter(
            "invoke_action_style", 9611, INSTANCE, InvokeActionStyleType.TYPE, ReferenceStrength.STRONG, "invoke_action_style", true, 264
         );
      }

      assert Asserts.check(invokeActionStyle != null);

      return invokeActionStyle;
   }

   public ObjectParameter getSnapSettingsStyle() {
      // Id 9612, the second-highest id in this theme's range.
      if (snapSettingsStyle == null) {
         snapSettingsStyle = new ObjectParameter(
            "snap_settings_style", 9612, INSTANCE, SnapSettingsStyleType.TYPE, ReferenceStrength.STRONG, "snap_settings_style", true, 264
         );
      }

      assert Asserts.check(snapSettingsStyle != null);

      return snapSettingsStyle;
   }

   public ObjectParameter getLimitationsExceededMenuStyle() {
      // Id 9613 is the top of the 9594–9613 range. setStyleSlot stores its value through a cast to
      // MacroPart.
      if (limitationsExceededMenuStyle == null) {
         limitationsExceededMenuStyle = new ObjectParameter(
            "limitations_exceeded_menu_style",
            9613,
            INSTANCE,
            BindingContext.TYPE,
            ReferenceStrength.STRONG,
            "limitations_exceeded_menu_style",
            true,
            264
         );
      }

      assert Asserts.check(limitationsExceededMenuStyle != null);

      return limitationsExceededMenuStyle;
   }

   /**
    * Writes value into the state field chosen by id, casting it to that field's class. A value of
    * another class throws ClassCastException, while null passes every cast and sets the field to
    * null. Only ids 9594–9613 are handled here; every other id, including 8131, goes to the
    * superclass. Both setSlot and storeSlot reach this method.
    */
   protected void setStyleSlot(FloatWidgetThemeState state, int id, com.drarovan.ramona.core.ChainContext value) {
      assert Asserts.check(state != null);

      // Id 0 is rejected only when assertions are on. With them off it matches no case and reaches
      // the superclass.
      assert Asserts.check(id != 0);

      switch (id) {
         case 9594:
            state.timelineStyles = (TimelineStyles)value;
            break;
         case 9595:
            state.valueEventTimelineStyles = (ValueEventTimelineStyles)value;
            break;
         case 9596:
            state.arrangerPanelStyle = (ArrangerPanelStyle)value;
            break;
         case 9597:
            state.mixerPanelStyle = (MixerPanelStyle)value;
            break;
         case 9598:
            state.browserStyle = (BrowserStyle)value;
            break;
         case 9599:
            state.usedPluginsStyle = (UsedPluginsStyle)value;
            break;
         case 9600:
            state.detailEditorStyle = (DetailEditorStyle)value;
            break;
         case 9601:
            state.mainToolBarStyle = (MainToolBarStyle)value;
            break;
         case 9602:
            state.inspectorStyle = (InspectorStyle)value;
            break;
         case 9603:
            state.matrixCellStyle = (MatrixCellStyle)value;
            break;
         case 9604:
            state.floatDocumentSelectorStyle = (FloatDocumentSelectorStyle)value;
            break;
         case 9605:
            state.floatDeviceEditorStyle = (FloatDeviceEditorStyle)value;
            break;
         case 9606:
            state.mediaManagerStyle = (MediaManagerStyle)value;
            break;
         case 9607:
            state.fileInfoAreaStyle = (FileInfoAreaStyle)value;
            break;
         case 9608:
            state.filePreviewPlayerStyle = (FilePreviewPlayerStyle)value;
            break;
         case 9609:
            state.packageManagerStyle = (CopyableState)value;
            break;
         case 9610:
            state.arrangerCueMarkerTimelineStyle = (ArrangerCueMarkerTimelineStyle)value;
            break;
         case 9611:
            state.invokeActionStyle = (InvokeActionStyle)value;
            break;
         case 9612:
            state.snapSettingsStyle = (SnapSettingsStyle)value;
            break;
         case 9613:
            state.limitationsExceededMenuStyle = (MacroPart)value;
            break;
         default:
            // super.setSlot runs the superclass implementation directly, so this class's setSlot
            // override is not entered again and no loop back into this switch occurs.
            super.setSlot(state, id, value);
      }
   }

   /**
    * Reads a slot by id over a wider set than setStyleSlot writes: 53 ids from 8078 to 8130
    * through numbered getters, 8131 for dialog styles, the twenty styles 9594–9613, and 10658 and
    * 11522. For example, id 9601 returns state.getMainToolBarStyle(), while id 9000 matches no
    * case and is answered by super.getSlot. Both getSlot and readSlot reach this method.
    */
   public com.drarovan.ramona.core.ChainContext getStyleSlot(FloatWidgetThemeState state, int id) {
      assert Asserts.check(state != null);

      assert Asserts.check(id != 0);

      switch (id) {
         // No method of this class writes the ids 8078–8131, 10658 or 11522, so writes to those
         // slots reach only the superclass.
         case 8078:
            return state.getValue8078();
         case 8079:
            return state.getValue8079();
         case 8080:
            return state.getValue8080();
         case 8081:
            return state.getValue8081();
         case 8082:
            return state.getValue8082();
         case 8083:
            return state.getValue8083();
         case 8084:
            return state.getValue8084();
         case 8085:
            return state.getValue8085();
         case 8086:
            return state.getValue8086();
         case 8087:
            return state.getValue8087();
         case 8088:
            return state.getValue8088();
         case 8089:
            return state.getValue8089();
         case 8090:
            return state.getValue8090();
         case 8091:
            return state.getValue8091();
         case 8092:
            return state.getValue8092();
         case 8093:
            return state.getValue8093();
         case 8094:
            return state.getValue8094();
         case 8095:
            return state.getValue8095();
         case 8096:
            return state.getValue8096();
         case 8097:
            return state.getValue8097();
         case 8098:
            return state.getValue8098();
         case 8099:
            return state.getValue8099();
         case 8100:
            return state.getValue8100();
         case 8101:
            return state.getValue8101();
         case 8102:
            return state.getValue8102();
         case 8103:
            return state.getValue8103();
         case 8104:
            return state.getValue8104();
         case 8105:
            return state.getValue8105();
         case 8106:
            return state.getValue8106();
         case 8107:
            return state.getValue8107();
         case 8108:
            return state.getValue8108();
         case 8109:
            return state.getValue8109();
         case 8110:
            return state.getValue8110();
         case 8111:
            return state.getValue8111();
         case 8112:
            return state.getValue8112();
         case 8113:
            return state.getValue8113();
         case 8114:
            return state.getValue8114();
         case 8115:
            return state.getValue8115();
         case 8116:
            return state.getValue8116();
         case 8117:
            return state.getValue8117();
         case 8118:
            return state.getValue8118();
         case 8119:
            return state.getValue8119();
         case 8120:
            return state.getValue8120();
         case 8121:
            return state.getValue8121();
         case 8122:
            return state.getValue8122();
         case 8123:
            return state.getValue8123();
         case 8124:
            return state.getValue8124();
         case 8125:
            return state.getValue8125();
         case 8126:
            return state.getValue8126();
         case 8127:
            return state.getValue8127();
         case 8128:
            return state.getValue8128();
         case 8129:
            return state.getValue8129();
         case 8130:
            return state.getValue8130();
         case 8131:
            return state.getDialogStyles();
         case 9594:
            return state.getTimelineStyles();
         case 9595:
            return state.getValueEventTimelineStyles();
         case 9596:
            return state.getArrangerPanelStyle();
         case 9597:
            return state.getMixerPanelStyle();
         case 9598:
            return state.getBrowserStyle();
         case 9599:
            return state.getUsedPluginsStyle();
         case 9600:
            return state.getDetailEditorStyle();
         case 9601:
            return state.getMainToolBarStyle();
         case 9602:
            return state.getInspectorStyle();
         case 9603:
            return state.getMatrixCellStyle();
         case 9604:
            return state.getFloatDocumentSelectorStyle();
         case 9605:
            return state.getFloatDeviceEditorStyle();
         case 9606:
            return state.getMediaManagerStyle();
         case 9607:
            return state.getFileInfoAreaStyle();
         case 9608:
            return state.getFilePreviewPlayerStyle();
         case 9609:
            return state.getPackageManagerStyle();
         case 9610:
            return state.getArrangerCueMarkerTimelineStyle();
         case 9611:
            return state.getInvokeActionStyle();
         case 9612:
            return state.getSnapSettingsStyle();
         case 9613:
            return state.getLimitationsExceededMenuStyle();
         case 10658:
            return state.getValue10658();
         case 11522:
            return state.getValue11522();
         default:
            return super.getSlot(state, id);
      }
   }

   /**
    * Handles the seven ids 9596–9598 and 9600–9603. It casts value first to the concrete style
    * class and then to its view interface, then calls the state's typed setter. Because of the
    * first cast, a value that implements the right view but belongs to a different class throws
    * ClassCastException. All other ids, including 9599, go to super.setSlotValue.
    */
   public void setStyleSlotValue(FloatWidgetThemeState state, int id, com.drarovan.ramona.core.ChainContext value) {
      assert Asserts.check(state != null);

      assert Asserts.check(id != 0);

      switch (id) {
         case 9596:
            state.setArrangerPanelStyleValue((ArrangerPanelStyleView)((ArrangerPanelStyle)value));
            break;
         case 9597:
            state.setMixerPanelStyleValue((MixerPanelStyleView)((MixerPanelStyle)value));
            break;
         case 9598:
            state.setBrowserStyleValue((BrowserStyleView)((BrowserStyle)value));
            break;
         case 9600:
            state.setDetailEditorStyleValue((DetailEditorStyleView)((DetailEditorStyle)value));
            break;
         case 9601:
            state.setMainToolBarStyleValue((MainToolBarStyleView)((MainToolBarStyle)value));
            break;
         case 9602:
            state.setInspectorStyleValue((InspectorStyleView)((InspectorStyle)value));
            break;
         case 9603:
            state.setMatrixCellStyleValue((MatrixCellStyleView)((MatrixCellStyle)value));
            break;
         default:
            super.setSlotValue(state, id, value);
      }
   }

   /**
    * Covers the same seven ids as setStyleSlotValue but passes the value to the state's apply
    * method as the concrete style class, without the view cast. Changing which ids are handled
    * here also calls for the same change in setStyleSlotValue, bindStyleSlot and unbindStyleSlot,
    * which share this id set.
    */
   public void applyStyleSlot(FloatWidgetThemeState state, int id, com.drarovan.ramona.core.ChainContext value) {
      assert Asserts.check(state != null);

      assert Asserts.check(id != 0);

      switch (id) {
         case 9596:
            state.applyArrangerPanelStyle((ArrangerPanelStyle)value);
            break;
         case 9597:
            state.applyMixerPanelStyle((MixerPanelStyle)value);
            break;
         case 9598:
            state.applyBrowserStyle((BrowserStyle)value);
            break;
         case 9600:
            state.applyDetailEditorStyle((DetailEditorStyle)value);
            break;
         case 9601:
            state.applyMainToolBarStyle((MainToolBarStyle)value);
            break;
         case 9602:
            state.applyInspectorStyle((InspectorStyle)value);
            break;
         case 9603:
            state.applyMatrixCellStyle((MatrixCellStyle)value);
            break;
         default:
            super.applySlot(state, id, value);
      }
   }

   /**
    * Adds listener to the matching state slot for the seven ids; any other id goes to
    * super.bindSlot. Because unbindStyleSlot covers the same ids, passing the same id and listener
    * there reaches the matching unbind method.
    */
   protected void bindStyleSlot(FloatWidgetThemeState state, int id, ValueListener listener) {
      assert Asserts.check(state != null);

      assert Asserts.check(id != 0);

      switch (id) {
         case 9596:
            state.bindArrangerPanelStyle(listener);
            break;
         case 9597:
            state.bindMixerPanelStyle(listener);
            break;
         case 9598:
            state.bindBrowserStyle(listener);
            break;
         case 9600:
            state.bindDetailEditorStyle(listener);
            break;
         case 9601:
            state.bindMainToolBarStyle(listener);
            break;
         case 9602:
            state.bindInspectorStyle(listener);
            break;
         case 9603:
            state.bindMatrixCellStyle(listener);
            break;
         default:
            super.bindSlot(state, id, listener);
      }
   }

   /**
    * Mirrors bindStyleSlot over the same seven ids. A listener bound through the superclass path
    * is also removed there, because both default branches call the matching super method.
    */
   protected void unbindStyleSlot(FloatWidgetThemeState state, int id, ValueListener listener) {
      assert Asserts.check(state != null);

      assert Asserts.check(id != 0);

      switch (id) {
         case 9596:
            state.unbindArrangerPanelStyle(listener);
            break;
         case 9597:
            state.unbindMixerPanelStyle(listener);
            break;
         case 9598:
            state.unbindBrowserStyle(listener);
            break;
         case 9600:
            state.unbindDetailEditorStyle(listener);
            break;
         case 9601:
            state.unbindMainToolBarStyle(listener);
            break;
         case 9602:
            state.unbindInspectorStyle(listener);
            break;
         case 9603:
            state.unbindMatrixCellStyle(listener);
            break;
         default:
            super.unbindSlot(state, id, listener);
      }
   }

   // Generic entry points: cast to the theme state and delegate to the typed methods above
   @Override
   public com.drarovan.ramona.core.ChainContext getSlot(Binding object, int id) {
      // The cast throws ClassCastException when object is not a FloatWidgetThemeState. Every entry
      // point below casts the same way before delegating.
      return this.getStyleSlot((FloatWidgetThemeState)object, id);
   }

   @Override
   protected void setSlot(Binding object, int id, com.drarovan.ramona.core.ChainContext value) {
      // Goes to setStyleSlot, the same path storeSlot uses. Both write the state field directly,
      // not through the typed setters that setStyleSlotValue calls.
      this.setStyleSlot((FloatWidgetThemeState)object, id, value);
   }

   @Override
   public Binding getDefaultObject() {
      // Resolves through getDefaultState, so it returns the same object as getDefaultValue.
      return this.getDefaultState();
   }

   @Override
   protected Binding createObject() {
      // Creates a new state per call, unlike getDefaultObject.
      return this.createWidgetState();
   }

   @Override
   public com.drarovan.ramona.core.ChainContext getDefaultValue() {
      // Same result as getDefaultObject, exposed here as a value rather than a Binding.
      return this.getDefaultState();
   }

   @Override
   protected void unbindSlot(com.drarovan.ramona.core.ObjectNode node, int id, ValueListener listener) {
      // Casts the node and removes the listener through unbindStyleSlot's id switch.
      this.unbindStyleSlot((FloatWidgetThemeState)node, id, listener);
   }

   @Override
   protected void bindSlot(com.drarovan.ramona.core.ObjectNode node, int id, ValueListener listener) {
      // Casts the node and registers the listener through bindStyleSlot's id switch, which handles
      // seven ids itself.
      this.bindStyleSlot((FloatWidgetThemeState)node, id, listener);
   }

   @Override
   public void applySlot(com.drarovan.ramona.core.ObjectNode node, int id, com.drarovan.ramona.core.ChainContext value) {
      // Applies through applyStyleSlot. Ids outside the seven it handles reach super.applySlot.
      this.applyStyleSlot((FloatWidgetThemeState)node, id, value);
   }

   @Override
   public void setSlotValue(com.drarovan.ramona.core.ObjectNode node, int id, com.drarovan.ramona.core.ChainContext value) {
      // Unlike setSlot and storeSlot, this route uses the state's typed setters for the seven ids
      // built with 394.
      this.setStyleSlotValue((FloatWidgetThemeState)node, id, value);
   }

   @Override
   protected void storeSlot(com.drarovan.ramona.core.ObjectNode node, int id, com.drarovan.ramona.core.ChainContext value) {
      // Identical to setSlot: both store through setStyleSlot's direct field writes.
      this.setStyleSlot((FloatWidgetThemeState)node, id, value);
   }

   @Override
   public com.drarovan.ramona.core.ChainContext readSlot(com.drarovan.ramona.core.ObjectNode node, int id) {
      // Identical to getSlot: both read through getStyleSlot's id switch.
      return this.getStyleSlot((FloatWidgetThemeState)node, id);
   }

   @Override
   protected com.drarovan.ramona.core.ChainContext createValue() {
      // A new state per call, built by the same method as createObject.
      return this.createWidgetState();
   }
}
