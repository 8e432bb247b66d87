/*
 * Maps three int ids (title, artist and album) onto the getters, setters and listener methods of
 * Mp3MetadataBase. Generic code holding only a ChainContext and an id can then read, write and
 * observe those values. Objects of this type are created as Mp3Metadata, a subclass of
 * Mp3MetadataBase, which is what every method's cast expects. Any other id is handed to
 * TypeDescriptor.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The type of {@link Mp3Metadata}: its title, artist and album, read, written and observed by id.
 * The ids are this codebase's choice.
 */
public final class MetadataType extends TypeDescriptor implements TypeInfo, TypeSpec, TypeValue, TypeValues {
    private static final int TITLE = 1;
    private static final int ARTIST = 2;
    private static final int ALBUM = 3;

    public static final MetadataType DEFAULT = new MetadataType();

    /**
     * Each Property is built once per instance. The accessor below and collectProperties hand out
     * that same object, so both refer to one property.
     */
    private final Property title = new Property("title", TITLE, this);
    private final Property artist = new Property("artist", ARTIST, this);
    private final Property album = new Property("album", ALBUM, this);

    private MetadataType() {
        super("mp3_metadata", 455);
    }

    public Property titleId() {
        return title;
    }

    public Property artistId() {
        return artist;
    }

    public Property albumId() {
        return album;
    }

    @Override
    protected void collectProperties(List<Property> into) {
        into.addAll(List.of(title, artist, album));
    }

    @Override
    protected ChainContext createChainContext() {
        return new Mp3Metadata();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId) {
        // The cast is unchecked; a ChainContext that is not an Mp3MetadataBase throws
        // ClassCastException, even for ids that would reach super.
        Mp3MetadataBase metadata = (Mp3MetadataBase) object;
        switch (propertyId) {
        case TITLE:
            return metadata.getTitle();
        case ARTIST:
            return metadata.getArtist();
        case ALBUM:
            return metadata.getAlbum();
        default:
            return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value) {
        // For all three ids the value is cast to String; any other type throws ClassCastException
        // before the setter is called.
        Mp3MetadataBase metadata = (Mp3MetadataBase) object;
        switch (propertyId) {
        case TITLE:
            metadata.setTitle((String) value);
            break;
        case ARTIST:
            metadata.setArtist((String) value);
            break;
        case ALBUM:
            metadata.setAlbum((String) value);
            break;
        default:
            super.setValue(object, propertyId, value);
        }
    }

    @Override
    public void addListener(ChainContext object, int propertyId, Object listener) {
        // The listener is cast to ValueListener, and the id picks which one add method receives
        // it. A listener added with TITLE goes only to addTitleListener.
        Mp3MetadataBase metadata = (Mp3MetadataBase) object;
        switch (propertyId) {
        case TITLE:
            metadata.addTitleListener((ValueListener) listener);
            break;
        case ARTIST:
            metadata.addArtistListener((ValueListener) listener);
            break;
        case ALBUM:
            metadata.addAlbumListener((ValueListener) listener);
            break;
        default:
            super.addListener(object, propertyId, listener);
        }
    }

    @Override
    public void removeListener(ChainContext object, int propertyId, Object listener) {
        // Removal uses the same id switch, so a listener reaches the matching remove method only
        // when it is removed with the id it was added with.
        Mp3MetadataBase metadata = (Mp3MetadataBase) object;
        switch (propertyId) {
        case TITLE:
            metadata.removeTitleListener((ValueListener) listener);
            break;
        case ARTIST:
            metadata.removeArtistListener((ValueListener) listener);
            break;
        case ALBUM:
            metadata.removeAlbumListener((ValueListener) listener);
            break;
        default:
            super.removeListener(object, propertyId, listener);
        }
    }
}
