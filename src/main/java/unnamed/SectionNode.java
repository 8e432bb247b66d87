package unnamed;

/**
 * A group node that is a section of a panel: it has section data and shows one content view.
 */
public abstract class SectionNode extends GroupNode
{
   private WidgetData sectionData;
   private ViewHandle content;

   @Override
   protected void initialize()
   {
      super.initialize();
      sectionData = new WidgetData("section");
   }

   public WidgetData getSectionData()
   {
      return sectionData;
   }

   public void setContent(ViewHandle content)
   {
      this.content = content;
   }

   public ViewHandle getContent()
   {
      return content;
   }
}
