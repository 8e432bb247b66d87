package unnamed;

/** A view's source of items: its model, its selected and root values. */
public interface ItemSource
{
   ViewedModel getViewModel();

   Object getSelectedValue();

   Object getRootValue();

   /** Selects from one end of the items' range to the other. */
   void connectEndpoints(boolean tracks);
}
