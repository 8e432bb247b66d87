package unnamed;

/**
 * A parameter's context menu as the plugin created it, as menu info bytes.
 */
public class CreatedContextMenuRequest
{
   private final ParameterObject parameter;
   private final byte[] menuInfoData;

   public CreatedContextMenuRequest(ParameterObject parameter, byte[] menuInfoData)
   {
      this.parameter = parameter;
      this.menuInfoData = menuInfoData;
   }
}
