package com.drarovan.flt.library.metadata.master;

import unnamed.PluginBase;
import unnamed.PluginRegistry;

/**
 * The library the float_library module depends on: it adds the "metadata" section to its
 * registry's configuration. It holds no entries; its id is this codebase's choice.
 */
public final class MasterLibrary extends PluginBase {
    private MasterLibrary() {
        super("master_library");
    }

    /** Adds the library and its section to the registry, at most once. */
    public static void register(PluginRegistry registry) {
        if (registry.getLibrary("master_library") == null) {
            registry.addLibrary(new MasterLibrary());
            registry.addChild("metadata");
        }
    }
}
