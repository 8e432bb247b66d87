package unnamed;

/**
 * A node of the view tree that shows something: it has style and layout data, is built (initialized,
 * then completed), is attached to a host, started, hidden and stopped, and can be active.
 * Creating it through its type initializes it.
 */
public class WidgetNode extends BaseNode
{
   private WidgetData styleData;
   private WidgetData layoutData;
   private boolean complete;
   private ViewHost host;
   private boolean started;
   private boolean hidden;
   private boolean active;

   @Override
   protected void onCreated()
   {
      initialize();
   }

   /** Creates the node's data. */
   protected void initialize()
   {
      styleData = new WidgetData("style");
      layoutData = new WidgetData("layout");
   }

   public void complete()
   {
      complete = true;
   }

   public boolean isComplete()
   {
      return complete;
   }

   public WidgetData getStyleData()
   {
      return styleData;
   }

   public WidgetData getLayoutData()
   {
      return layoutData;
   }

   protected void bind(ViewProperty<?> target, ViewProperty<?> source)
   {
      target.bindTo(source);
   }

   /** The host shows the node: it is attached, then started. */
   public void show(ViewHost host)
   {
      onAttach(host);
      onStart();
   }

   public void hide()
   {
      onHide();
   }

   public void stop()
   {
      onStop();
   }

   protected void onAttach(ViewHost host)
   {
      this.host = host;
   }

   protected void onStart()
   {
      started = true;
      hidden = false;
   }

   protected void onHide()
   {
      hidden = true;
   }

   protected void onStop()
   {
      started = false;
   }

   /** Attached, started and not hidden. */
   public boolean isShown()
   {
      return host != null && started && !hidden;
   }

   public void activate()
   {
      active = true;
   }

   public void deactivate()
   {
      active = false;
   }

   public boolean isActive()
   {
      return active;
   }
}
