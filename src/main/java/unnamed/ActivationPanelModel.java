/*
 * Each property is kept under a numeric id in the PanelWidgetModel base. Fields back the two
 * section flags, the back button flag and the status message; their setters call changed with the
 * id, the new value and the old value, and listeners are added with listen under that same id.
 * Other values go through get and put with a default. Trigger setters store each trigger under its
 * negated listener id, so the trigger listened to on 13364 sits at -13364. The accessors for flags
 * 7600 to 7602 forward to inherited ones.
 */
package unnamed;

/**
 * The model of the licence activation panel, created through {@link ActivationPanelWidget#INSTANCE}:
 * which sections it shows, its status message and the actions of its triggers. The actions that
 * ask the activation service (run the demo, renew the plan, activate offline) show its answer in
 * the status message. String 11506 is read only. The actions are kept under their negated id; the
 * listeners of a trigger hear each run of its action.
 */
public class ActivationPanelModel extends PanelWidgetModel
{
   /**
    * Both sections start shown; showBackButton below starts false, so the back button starts
    * hidden.
    */
   boolean showWelcomeSection = true;
   boolean showTrialSection = true;
   boolean showBackButton;
   /**
    * Starts as an empty string rather than null.
    */
   String statusMessage = "";
   /**
    * Has no setter or listener in this class; it stays null unless something in the package
    * assigns it.
    */
   String string11506;

   /** Asks the activation service for the action; a refusal is shown as the status message. */
   void request(String action)
   {
      // Only ActivationRefusedException is caught here; any other exception from the service
      // reaches the caller.
      try
      {
         ActivationService.getInstance().request(action);
      }
      catch (ActivationRefusedException refusal)
      {
         // Going through the setter means the refusal is announced under 10091 like any other
         // status change.
         setStatusMessage(refusal.getMessage());
      }
   }

   /** Tells the listeners of the trigger that its action ran. */
   void triggered(int id, Object action)
   {
      // The action is passed as the new value and null as the old one, the same changed call the
      // property setters make.
      changed(id, action, null);
   }

   public boolean shouldShowWelcomeSection() { return showWelcomeSection; }
   /**
    * The old value is read before the assignment so changed can report both; changed is called
    * even when the value stays the same.
    */
   public void setShowWelcomeSection(boolean value) { boolean old = showWelcomeSection; showWelcomeSection = value; changed(13361, value, old); }
   /**
    * A plain alias of the setter, so it fires the same notification.
    */
   public void updateShowWelcomeSection(boolean value) { setShowWelcomeSection(value); }
   public void addShowWelcomeSectionListener(ValueListener listener) { listen(13361, listener); }
   public void removeShowWelcomeSectionListener(ValueListener listener) { unlisten(13361, listener); }

   public boolean shouldShowTrialSection() { return showTrialSection; }
   public void setShowTrialSection(boolean value) { boolean old = showTrialSection; showTrialSection = value; changed(13362, value, old); }
   public void updateShowTrialSection(boolean value) { setShowTrialSection(value); }
   public void addShowTrialSectionListener(ValueListener listener) { listen(13362, listener); }
   public void removeShowTrialSectionListener(ValueListener listener) { unlisten(13362, listener); }

   public boolean shouldShowBackButton() { return showBackButton; }
   public void setShowBackButton(boolean value) { boolean old = showBackButton; showBackButton = value; changed(13363, value, old); }
   public void updateShowBackButton(boolean value) { setShowBackButton(value); }
   public void addShowBackButtonListener(ValueListener listener) { listen(13363, listener); }
   public void removeShowBackButtonListener(ValueListener listener) { unlisten(13363, listener); }

   public String getStatusMessage() { return statusMessage; }
   /**
    * A null value is stored as given, after which getStatusMessage returns null.
    */
   public void setStatusMessage(String value) { String old = statusMessage; statusMessage = value; changed(10091, value, old); }
   public void updateStatusMessage(String value) { setStatusMessage(value); }
   public void addStatusMessageListener(ValueListener listener) { listen(10091, listener); }
   public void removeStatusMessageListener(ValueListener listener) { unlisten(10091, listener); }

   /**
    * Read only: there is no setter, so this returns whatever string11506 currently holds.
    */
   public String getString11506() { return string11506; }

   /**
    * Not backed by a field: read from the base store under 7607 with null passed as the default,
    * then cast to String.
    */
   public String getString7607() { return (String) get(7607, null); }
   public void setString7607(String value) { put(7607, value, null); }
   public void addString7607Listener(ValueListener listener) { listen(7607, listener); }
   public void removeString7607Listener(ValueListener listener) { unlisten(7607, listener); }

   /**
    * The model keeps no copy of flag 7600; reads, writes and listeners all go to the inherited
    * accessors.
    */
   public boolean isFlag7600() { return getInheritedFlag7600(); }
   public void setFlag7600(boolean value) { setInheritedFlag7600(value); }
   public void addFlag7600Listener(ValueListener listener) { addInheritedFlag7600Listener(listener); }
   public void removeFlag7600Listener(ValueListener listener) { removeInheritedFlag7600Listener(listener); }
   /**
    * Flag 7601 can only be read and listened to here; there is no setter for it.
    */
   public boolean isFlag7601() { return getInheritedFlag7601(); }
   public void addFlag7601Listener(ValueListener listener) { addInheritedFlag7601Listener(listener); }
   public void removeFlag7601Listener(ValueListener listener) { removeInheritedFlag7601Listener(listener); }
   public boolean isFlag7602() { return getInheritedFlag7602(); }
   public void setFlag7602(boolean value) { setInheritedFlag7602(value); }
   public void addFlag7602Listener(ValueListener listener) { addInheritedFlag7602Listener(listener); }
   public void removeFlag7602Listener(ValueListener listener) { removeInheritedFlag7602Listener(listener); }

   /**
    * The stored value under 7624 is cast to Boolean, with false passed as the default; 7697 and
    * 7698 work the same way.
    */
   public boolean isFlag7624() { return (Boolean) get(7624, false); }
   public void setFlag7624(boolean value) { put(7624, value, false); }
   public void addFlag7624Listener(ValueListener listener) { listen(7624, listener); }
   public void removeFlag7624Listener(ValueListener listener) { unlisten(7624, listener); }
   public boolean isFlag7697() { return (Boolean) get(7697, false); }
   public void setFlag7697(boolean value) { put(7697, value, false); }
   public void addFlag7697Listener(ValueListener listener) { listen(7697, listener); }
   public void removeFlag7697Listener(ValueListener listener) { unlisten(7697, listener); }
   public boolean isFlag7698() { return (Boolean) get(7698, false); }
   public void setFlag7698(boolean value) { put(7698, value, false); }
   public void addFlag7698Listener(ValueListener listener) { listen(7698, listener); }
   public void removeFlag7698Listener(ValueListener listener) { unlisten(7698, listener); }

   /**
    * Negating the id keeps the stored trigger apart from the id its listeners use; -13364 pairs
    * with the 13364 that ActivateOfflineTrigger passes to its base.
    */
   public void setLaunchAppTrigger(LaunchAppTrigger action) { put(-13299, action, null); }
   public void setActivateOfflineTrigger(ActivateOfflineTrigger action) { put(-13364, action, null); }
   public void setRunDemoTrigger(RunDemoTrigger action) { put(-10042, action, null); }
   public void setRenewPlanTrigger(RenewPlanTrigger action) { put(-10043, action, null); }
   public void setRefreshTrigger(RefreshTrigger action) { put(-12374, action, null); }
   public void setShowActivityTrigger(ShowActivityTrigger action) { put(-13561, action, null); }
   public void setActivationSucceedTrigger(ActivationSucceedTrigger action) { put(-9787, action, null); }
   public void setActivationCanceledTrigger(ActivationCanceledTrigger action) { put(-9786, action, null); }

   /**
    * Listener ids are the positive trigger ids, for example 13364 for activate offline, matching
    * the id each trigger passes to its base.
    */
   public void addLaunchAppListener(ValueListener listener) { listen(13299, listener); }
   public void removeLaunchAppListener(ValueListener listener) { unlisten(13299, listener); }
   public void addActivateOfflineListener(ValueListener listener) { listen(13364, listener); }
   public void removeActivateOfflineListener(ValueListener listener) { unlisten(13364, listener); }
   public void addRunDemoListener(ValueListener listener) { listen(10042, listener); }
   public void removeRunDemoListener(ValueListener listener) { unlisten(10042, listener); }
   public void addRenewPlanListener(ValueListener listener) { listen(10043, listener); }
   public void removeRenewPlanListener(ValueListener listener) { unlisten(10043, listener); }
   public void addRefreshListener(ValueListener listener) { listen(12374, listener); }
   public void removeRefreshListener(ValueListener listener) { unlisten(12374, listener); }
   public void addShowActivityListener(ValueListener listener) { listen(13561, listener); }
   public void removeShowActivityListener(ValueListener listener) { unlisten(13561, listener); }
   public void addActivationSucceedListener(ValueListener listener) { listen(9787, listener); }
   public void removeActivationSucceedListener(ValueListener listener) { unlisten(9787, listener); }
   /**
    * 9786 and 9787 are the ids that ActivationCanceledTrigger and ActivationSucceedTrigger pass to
    * their base.
    */
   public void addActivationCanceledListener(ValueListener listener) { listen(9786, listener); }
   public void removeActivationCanceledListener(ValueListener listener) { unlisten(9786, listener); }
}
