package unnamed;

/**
 * An initializable model, created by {@link InitializableModelKind}. Its own initialization has
 * nothing to set up; a subclass hooks in through {@link #onInitialize()}.
 */
public class InitializableModel extends AbstractInitializable
{
   protected InitializableModel()
   {
   }

   @Override
   protected void onInitialize()
   {
   }
}
