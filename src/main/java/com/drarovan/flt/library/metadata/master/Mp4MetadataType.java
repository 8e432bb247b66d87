package com.drarovan.flt.library.metadata.master;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.Mp4Type;
import unnamed.TableDescriptor;

/**
 * The type of {@link Mp4Metadata}: the values a record holds, read and written by id. It creates
 * the records that {@link Mp4Metadata#create} fills from a file's bytes, and their copies; the id
 * is this codebase's choice.
 */
public final class Mp4MetadataType extends TableDescriptor<ModelBase> implements Mp4Type, TypeInfo, TypeSpec, TypeValue, TypeValues {
    public static final Mp4MetadataType DEFAULT = new Mp4MetadataType();

    private Mp4MetadataType() {
        super("mp4_metadata", 457);
        value("source", ModelBase::getSource, (m, v) -> m.source = v);
        value("size", ModelBase::getSize, (m, v) -> m.size = v);
        value("title", ModelBase::getTitle, (m, v) -> m.title = v);
        value("artist", ModelBase::getArtist, (m, v) -> m.artist = v);
        value("album", ModelBase::getAlbum, (m, v) -> m.album = v);
        value("year", ModelBase::getYear, (m, v) -> m.year = v);
        value("track", ModelBase::getTrack, (m, v) -> m.track = v);
        value("duration", ModelBase::getDuration, (m, v) -> m.duration = v);
        value("bitRate", ModelBase::getBitRate, (m, v) -> m.bitRate = v);
        value("channels", ModelBase::getChannels, (m, v) -> m.channels = v);
        value("gain", ModelBase::getGain, (m, v) -> m.gain = v);
    }

    /** A value read with the file's bytes: set once, so there is no change to hear. */
    private <V> Property value(String name, Function<ModelBase, V> getter, BiConsumer<ModelBase, V> setter) {
        return add(name, getter, setter, (m, listener) -> { }, (m, listener) -> { });
    }

    @Override
    protected ChainContext createChainContext() {
        return new Mp4Metadata();
    }
}
