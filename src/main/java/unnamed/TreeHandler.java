package unnamed;

/**
 * Handles a tree's requests: applying its selection, and filling its context menu.
 */
public interface TreeHandler
{
   void onApply();

   void onMenu(MenuBuilder menu);
}
