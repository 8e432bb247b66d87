package unnamed;

/** A finished widget, handed out only as new copies in each of its views. */
public interface Sealed extends RefreshView, ReadOnlyView, Layout, Frame {
   RefreshView asRefreshView();

   ReadOnlyView asReadOnlyView();

   Layout asLayout();

   Frame asFrame();
}
