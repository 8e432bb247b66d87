/*
 * Builds a widget through a static factory that runs the base init, then prepare, then finish, and
 * asserts the result is valid before returning it. Each as-view conversion returns a fresh copy
 * built from the stored config.
 */
package unnamed;

public class BuiltWidget extends BuilderBase implements Sealed {
   public static BuiltWidget create(Config config) {
      BuiltWidget widget = new BuiltWidget();
      widget.setup(config);
      widget.finish();

      assert Validator.isValid(widget.getResult());

      return widget;
   }

   protected BuiltWidget() {
   }

   protected final void setup(Config config) {
      super.init(config);
      this.prepare();
   }

   /**
    * The copy is rebuilt from the config alone, through the same create path and validity
    * assertion as the original.
    */
   public BuiltWidget copy() {
      return create(this.config);
   }

   @Override
   public RefreshView asRefreshView() {
      return this.copy();
   }

   @Override
   public ReadOnlyView asReadOnlyView() {
      return this.copy();
   }

   @Override
   public Layout asLayout() {
      return this.copy();
   }

   @Override
   public Frame asFrame() {
      return this.copy();
   }
}
