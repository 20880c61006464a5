package com.appyet.data;

import com.appyet.metadata.MetadataModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleRepository {
    private final Map<Long, Module> modules = new HashMap<>();

    public ModuleRepository(List<MetadataModule> metadataModules) {
        for (MetadataModule m : metadataModules) {
            // Modules sharing an Id overwrite each other; the last in the list wins.
            modules.put(m.Id, new Module(m.Id, m.Guid, m.Name, m.Layout));
        }
    }

    /**
     * This returns null for an id that no metadata module has.
     */
    public Module getModule(long id) {
        return modules.get(id);
    }
}
