/*
 * Drives an arrangement controller over six items, where even positions are handles that return a
 * node created in the document and odd positions are plain references. The selection, extension
 * and move actions are checked against the selected items, the focus item and the nodes passed to
 * the visibility callback. The delete, undo and redo edit commands are checked against the
 * arrangement's item list. The menu size depends on the column count.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.Node;

/** The arrangement controller over an arrangement of six items in the application's document. */
class ArrangementControllerTest extends AppDocument
{
   List<ItemRef> items = new ArrayList<>();
   List<Node> shown = new ArrayList<>();
   /**
    * Records, in order, each node the controller asks to make visible.
    */
   VisibilityCallback callback = shown::add;

   @BeforeEach
   void setUp()
   {
      for (int i = 0; i < 6; i++)
      {
         Node node = (Node) PlainSlotIdSet.instance.createInstance(document);
         // Items 0, 2 and 4 can return a node, while items 1, 3 and 5 are bare references.
         items.add(i % 2 == 0 ? (ItemHandle) () -> node : new ItemRef() {});
      }
   }

   ArrangementController controller(int columns)
   {
      // The column count sets the grid width: with 3 columns, items 0 to 2 form the first row and
      // items 3 to 5 the second.
      return new ArrangementController(new ArrangementState(document, null, items, columns));
   }

   @SuppressWarnings("unchecked")
   List<ItemRef> selection(ArrangementController c)
   {
      return (List<ItemRef>) c.getArrangement().getSelectionState();
   }

   @Test
   void undoRedoDeleteAndCopyReachTheArrangement()
   {
      ArrangementController c = controller(1);
      assertFalse(c.canCopy() || c.canDelete() || c.canUndo());
      c.selectFirst(callback);
      c.extendToNext(callback);
      assertTrue(c.canCopy());
      assertTrue(c.runEditCommand("delete"));
      // Deleting the two selected items, 0 and 1, leaves items 2 to 5.
      assertEquals(items.subList(2, 6), c.getArrangement().getItems());
      assertTrue(c.canUndo());
      assertTrue(c.runEditCommand("undo"));
      assertEquals(items, c.getArrangement().getItems());
      assertTrue(c.canRedo());
      c.redo();
      assertEquals(4, c.getArrangement().getItems().size());
      assertFalse(c.runEditCommand("delete"));
   }

   @Test
   void selectExtendAndMoveChangeTheSelection()
   {
      ArrangementController c = controller(1);
      c.selectFirst(callback); // a handle focuses its node and is made visible
      assertEquals(List.of(items.get(0)), selection(c));
      assertEquals(List.of(((ItemHandle) items.get(0)).getItemNode()), shown);
      assertSame(shown.get(0), c.getSelectedValue());
      c.selectNext(callback); // another item replaces the selection
      assertEquals(List.of(items.get(1)), selection(c));
      c.extendToLast(callback); // adds it and moves the focus
      // extendToLast keeps item 1, adds item 5 and makes item 5 the focus.
      assertEquals(List.of(items.get(1), items.get(5)), selection(c));
      assertSame(items.get(5), c.getArrangement().getFocusItem());
      // selectNext from the last item wraps around to item 0.
      c.selectNext(callback); // wraps
      assertEquals(List.of(items.get(0)), selection(c));
      // moveToLast from anchor item 0 selects every item from 0 through 5.
      c.moveToLast(callback); // the range from the anchor
      assertEquals(items, selection(c));
      c.moveToNext(callback); // no wrap: nothing
      assertEquals(items, selection(c));
      c.selectPrevious(callback);
      c.moveToPrevious(callback);
      // selectPrevious selects item 4 alone, then moveToPrevious spans from that anchor back to
      // item 3, which gives items 3 and 4.
      assertEquals(items.subList(3, 5), selection(c));
      c.selectCurrent(callback);
      // selectCurrent narrows the selection to the focus item, 3.
      assertEquals(List.of(items.get(3)), selection(c));
   }

   @Test
   void directionalActionsWalkTheGrid()
   {
      ArrangementController c = controller(3);
      c.selectFirst(callback);
      c.selectRight(callback);
      c.extendDown(callback);
      // With three columns, moving right from item 0 reaches item 1, and extending down adds item
      // 4, one row below it.
      assertEquals(List.of(items.get(1), items.get(4)), selection(c));
      c.selectRight(callback);
      c.selectRight(callback); // past the row's end: nothing
      // Moving right from item 4 reaches item 5, the last cell of its row, so the second move
      // right leaves the focus on item 5.
      assertSame(items.get(5), c.getArrangement().getFocusItem());
      c.moveUp(callback);
      // moveUp from item 5 reaches item 2 in the row above, and the range between them is items 2
      // to 5 in list order.
      assertEquals(List.of(items.get(2), items.get(3), items.get(4), items.get(5)), selection(c));
   }

   @Test
   void theMenuHoldsThirteenActionsOrTwentyFiveWithExtendedActions()
   {
      // One column gives 13 menu actions and three columns give 25, twelve more.
      assertEquals(13, controller(1).createMenu(null, callback).size());
      List<Object> menu = controller(3).createMenu(null, callback);
      assertEquals(25, menu.size());
      ((Runnable) menu.get(0)).run();
      assertEquals(ActionKind.SELECT_FIRST, ((ActionFactory.MenuAction) menu.get(0)).kind());
      assertEquals(1, shown.size());
   }
}
