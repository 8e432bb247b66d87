/*
 * Holds one icon's settings for the UI toolkit. The file name is fixed at creation through
 * fromSvg, because the constructor is private. The scale starts at 1, the anchor stays null until
 * setAnchor, and the visibility property starts true.
 */
package unnamed;

/**
 * An icon of the UI toolkit: its image file, scale, anchor and whether it is visible.
 */
public class IconView implements ViewHandle
{
   private final String file;
   private final ViewProperty<Boolean> visible = new ViewProperty<>(true);
   private float scale = 1;
   private Anchor anchor;

   private IconView(String file)
   {
      this.file = file;
   }

   public static IconView fromSvg(String file)
   {
      return new IconView(file);
   }

   public String getFile()
   {
      return file;
   }

   /**
    * Stores any float as given, with no range check.
    */
   public void setScale(float scale)
   {
      this.scale = scale;
   }

   public float getScale()
   {
      return scale;
   }

   public ViewProperty<Boolean> visibleProperty()
   {
      return visible;
   }

   public void setAnchor(Anchor anchor)
   {
      this.anchor = anchor;
   }

   public Anchor getAnchor()
   {
      return anchor;
   }
}
