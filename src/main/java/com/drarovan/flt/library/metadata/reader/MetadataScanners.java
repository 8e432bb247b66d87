package com.drarovan.flt.library.metadata.reader;

/**
 * The library's metadata scanners: one for plugin files, one for plugin bundles.
 */
public final class MetadataScanners
{
   private static final PluginScanner PLUGIN_SCANNER = new PluginScanner();
   private static final PluginScanner BUNDLE_SCANNER = new PluginScanner();

   private MetadataScanners()
   {
   }

   public static PluginScanner getPluginScanner()
   {
      return PLUGIN_SCANNER;
   }

   public static PluginScanner getBundleScanner()
   {
      return BUNDLE_SCANNER;
   }
}
