package com.appyet.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules and their media, as assets/metadata.json holds them.
 */
public class Metadata {
    /**
     * The lists start empty, so a key absent from the file leaves an empty list.
     */
    public List<MetadataModule> MetadataModules = new ArrayList<>();
    public List<MetadataModuleMedia> MetadataModuleMedias = new ArrayList<>();
}
