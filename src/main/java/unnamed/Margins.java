/*
 * Pairs one child widget node with left, top, right and bottom margins, all fixed at creation; the
 * private constructor leaves the static wrap call as the only way to build one.
 */
package unnamed;

/**
 * A widget node that shows another with margins around it.
 */
public class Margins extends WidgetNode
{
   private final WidgetNode child;
   /**
    * Stored as given; nothing here rejects negative values or a null child.
    */
   private final int left, top, right, bottom;

   private Margins(WidgetNode child, int left, int top, int right, int bottom)
   {
      this.child = child;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public static Margins wrap(WidgetNode child, int left, int top, int right, int bottom)
   {
      return new Margins(child, left, top, right, bottom);
   }

   public WidgetNode getChild()
   {
      return child;
   }

   public int getLeft()
   {
      return left;
   }

   public int getTop()
   {
      return top;
   }

   public int getRight()
   {
      return right;
   }

   public int getBottom()
   {
      return bottom;
   }
}
