package com.drarovan.flt.library.metadata.master;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.DataObject;

/**
 * A metadata format, by name and id: the fields its metadata objects carry, and how it creates
 * them. A format registers its fields once, when they are first asked for.
 */
public abstract class MetadataFormat
{
    /** The fields every audio metadata format carries. */
    public static final List<String> COMMON_FIELDS = List.of("title", "artist", "album", "year", "track");

    private final String name;
    private final int id;
    private List<String> fields;

    protected MetadataFormat(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public abstract void registerFields();

    /** Adds the entries to this format's own fields. */
    protected void addFields(List entries) {
        for (Object entry : entries)
            fields.add((String) entry);
    }

    public void finishRegistration() {
        fields = Collections.unmodifiableList(fields);
    }

    public List<String> getFields() {
        if (fields == null) {
            fields = new ArrayList<>();
            registerFields();
            finishRegistration();
        }
        return fields;
    }

    public abstract Class getMetadataClass();

    public boolean isAbstract() {
        return true;
    }

    protected abstract DataObject newInstance();

    /** A new metadata object of this format; an abstract format creates none. */
    public DataObject create() {
        if (isAbstract())
            throw new UnsupportedOperationException(name + " creates no metadata");
        return newInstance();
    }
}
