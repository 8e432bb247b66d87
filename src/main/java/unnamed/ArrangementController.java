package unnamed;

/** The controller of an arrangement's view. */
public class ArrangementController extends AbstractArrangementController
{
   public ArrangementController(ArrangementState arrangement)
   {
      super(arrangement);
   }
}
