package unnamed;

/**
 * The cell state a track node makes for a linkable curve connection: it shows the curve target,
 * linked or not, under the track node, whose clip parent it shares.
 */
public class CurveWidgetNode extends CellStateBase
{
   private CurveTarget target;
   private boolean linked;

   public static CurveWidgetNode create(ClipParent parent, CurveTarget target, boolean linked, NodeBase node)
   {
      CurveWidgetNode widget = new CurveWidgetNode();
      widget.target = target;
      widget.linked = linked;
      widget.setParent(null, node);
      return widget;
   }

   public CurveTarget getTarget()
   {
      return target;
   }

   public boolean isLinked()
   {
      return linked;
   }
}
