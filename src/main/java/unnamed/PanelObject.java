/*
 * Gives each part of the panel object a typed accessor group, all going through the inherited get,
 * put, listen and unlisten calls with one fixed integer id per part. Setters take a narrower
 * argument type than the ChainContext the getter returns, so a caller that needs the part's own
 * type must cast the result. Ids are not private to this class: 7598 and 7605 are also the ids
 * PanelPort uses for its cell and monitor.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * The level of the panel objects that show a channel's parts: its sends, monitor, primary and
 * secondary banks and cell state (settable), and its state, meter and activity (read only).
 */
public abstract class PanelObject extends PanelWidgetModel
{
   /**
    * Each group must use the same id in all its calls, here 7722; get passes null as its second
    * argument and put passes null as its third, and the getter's cast fails if the stored value is
    * not a ChainContext.
    */
   public ChainContext getSends() { return (ChainContext) get(7722, null); }
   public void setSends(SendPart value) { put(7722, value, null); }
   public void addSendsListener(ValueListener listener) { listen(7722, listener); }
   public void removeSendsListener(ValueListener listener) { unlisten(7722, listener); }

   public ChainContext getMonitor() { return (ChainContext) get(7605, null); }
   public void setMonitor(MonitorPart value) { put(7605, value, null); }
   public void addMonitorListener(ValueListener listener) { listen(7605, listener); }
   public void removeMonitorListener(ValueListener listener) { unlisten(7605, listener); }

   public ChainContext getPrimaryBank() { return (ChainContext) get(7598, null); }
   public void setPrimaryBank(Bank value) { put(7598, value, null); }
   public void addPrimaryBankListener(ValueListener listener) { listen(7598, listener); }
   public void removePrimaryBankListener(ValueListener listener) { unlisten(7598, listener); }

   public ChainContext getSecondaryBank() { return (ChainContext) get(7717, null); }
   public void setSecondaryBank(Bank value) { put(7717, value, null); }
   public void addSecondaryBankListener(ValueListener listener) { listen(7717, listener); }
   public void removeSecondaryBankListener(ValueListener listener) { unlisten(7717, listener); }

   public ChainContext getCellState() { return (ChainContext) get(7661, null); }
   public void setCellState(CellStateBase value) { put(7661, value, null); }
   public void addCellStateListener(ValueListener listener) { listen(7661, listener); }
   public void removeCellStateListener(ValueListener listener) { unlisten(7661, listener); }

   /**
    * State, meter and activity only have a getter and listener pair here, so their values are
    * changed only through calls outside this class.
    */
   public ChainContext getState() { return (ChainContext) get(7716, null); }
   public void addStateListener(ValueListener listener) { listen(7716, listener); }
   public void removeStateListener(ValueListener listener) { unlisten(7716, listener); }

   public ChainContext getMeter() { return (ChainContext) get(7719, null); }
   public void addMeterListener(ValueListener listener) { listen(7719, listener); }
   public void removeMeterListener(ValueListener listener) { unlisten(7719, listener); }

   public ChainContext getActivity() { return (ChainContext) get(7718, null); }
   public void addActivityListener(ValueListener listener) { listen(7718, listener); }
   public void removeActivityListener(ValueListener listener) { unlisten(7718, listener); }
}
