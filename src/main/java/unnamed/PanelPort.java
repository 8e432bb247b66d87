/*
 * Keeps four values in its own fields and reports each change under a fixed id through changed,
 * while its cell and monitor are stored by id through the inherited get and put. Its three flags
 * forward to inherited accessors named after ids 7600 to 7602. Most values have several entry
 * points (set, link or value variants) that lead to the same setter, so a change is reported once
 * whichever name a caller uses. Listeners attach by the same id the setter reports, so the id in a
 * listener call must match its setter's id.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.ChainContext;

/**
 * The model of a panel port, created through {@link PanelPortWidget#INSTANCE} (the widget names
 * it Device, the name of the device interface): its port, colour style, source atom and whether the
 * source is being previewed, its cell and monitor. Its inherited settings are active (7600), locked
 * (7601, read only) and visible (7602). Of its listener calls, set...Epg and bind...Epg add a
 * listener, apply...Epg and apply...EpgOf remove it.
 */
public class PanelPort extends PanelWidgetModel
{
   /**
    * Held directly rather than by id, so each setter below keeps the old value before assigning it
    * and hands both to changed.
    */
   PortAtom port;
   MonitorPart portColorStyle;
   SourceAtom sourceAtom;
   boolean sourceIsBeingPreviewed;

   /** A new panel port in the application's document. */
   public static PanelPort create()
   {
      // The cast assumes createInstance on the panel port widget returns a PanelPort; the document
      // is looked up from the application at each call, not cached.
      return (PanelPort) PanelPortWidget.INSTANCE.createInstance(Application.getInstance().getDocumentManager().getDocument());
   }

   /**
    * Locked has no setter here, only a getter and its listener pair.
    */
   public boolean isActive() { return getInheritedFlag7600(); }
   public void setActive(boolean value) { setInheritedFlag7600(value); }
   public void setActiveEpg(ValueListener listener) { addInheritedFlag7600Listener(listener); }
   public void applyActiveEpg(ValueListener listener) { removeInheritedFlag7600Listener(listener); }
   public boolean isLocked() { return getInheritedFlag7601(); }
   public void setLockedEpg(ValueListener listener) { addInheritedFlag7601Listener(listener); }
   public void applyLockedEpg(ValueListener listener) { removeInheritedFlag7601Listener(listener); }
   public boolean isVisible() { return getInheritedFlag7602(); }
   public void setVisible(boolean value) { setInheritedFlag7602(value); }
   public void setVisibleEpg(ValueListener listener) { addInheritedFlag7602Listener(listener); }
   public void applyVisibleEpg(ValueListener listener) { removeInheritedFlag7602Listener(listener); }

   public boolean isSourceIsBeingPreviewed() { return sourceIsBeingPreviewed; }
   /**
    * The old value is read first because changed needs both values under id 10552; setting the
    * same value still calls changed.
    */
   public void setSourceIsBeingPreviewed(boolean value) { boolean old = sourceIsBeingPreviewed; sourceIsBeingPreviewed = value; changed(10552, value, old); }
   public void setSourceIsBeingPreviewedValue(boolean value) { setSourceIsBeingPreviewed(value); }
   public void setSourceIsBeingPreviewedEpg(ValueListener listener) { listen(10552, listener); }
   public void applySourceIsBeingPreviewedEpg(ValueListener listener) { unlisten(10552, listener); }

   public PortAtom getPort() { return port; }
   public void setPort(PortAtom value) { PortAtom old = port; port = value; changed(9239, value, old); }
   public void linkPort(PortAtom value) { setPort(value); }
   public void bindPortEpg(ValueListener listener) { listen(9239, listener); }
   public void applyPortEpgOf(ValueListener listener) { unlisten(9239, listener); }

   public ChainContext getPortColorStyle() { return (ChainContext) portColorStyle; }
   /**
    * Accepts only a ConcreteMonitorPart, but stores through linkPortColorStyle, which takes any
    * MonitorPart, so the field may hold either.
    */
   public void setPortColorStyle(ConcreteMonitorPart value) { linkPortColorStyle(value); }
   public void linkPortColorStyle(MonitorPart value) { MonitorPart old = portColorStyle; portColorStyle = value; changed(9240, value, old); }
   public void bindPortColorStyleEpg(ValueListener listener) { listen(9240, listener); }
   public void applyPortColorStyleEpgOf(ValueListener listener) { unlisten(9240, listener); }

   public SourceAtom getSourceAtom() { return sourceAtom; }
   public void setSourceAtom(SourceAtom value) { SourceAtom old = sourceAtom; sourceAtom = value; changed(10180, value, old); }
   public void linkSourceAtom(SourceAtom value) { setSourceAtom(value); }
   public void bindSourceAtomEpg(ValueListener listener) { listen(10180, listener); }
   public void applySourceAtomEpgOf(ValueListener listener) { unlisten(10180, listener); }

   /**
    * Uses id 7598, the id PanelObject uses for its primary bank; the getter's cast fails if the
    * stored value is not a ChainContext.
    */
   public ChainContext getCell() { return (ChainContext) get(7598, null); }
   public void setCell(CellStateBase value) { put(7598, value, null); }
   public void bindCellEpg(ValueListener listener) { listen(7598, listener); }
   public void applyCellEpgOf(ValueListener listener) { unlisten(7598, listener); }

   /**
    * Same id 7605 as PanelObject's monitor, but this setter takes only a ConcreteMonitorPart.
    */
   public ChainContext getMonitor() { return (ChainContext) get(7605, null); }
   public void setMonitor(ConcreteMonitorPart value) { put(7605, value, null); }
   public void bindMonitorEpg(ValueListener listener) { listen(7605, listener); }
   public void applyMonitorEpgOf(ValueListener listener) { unlisten(7605, listener); }
}
