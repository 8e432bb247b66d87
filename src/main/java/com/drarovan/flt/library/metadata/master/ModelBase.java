package com.drarovan.flt.library.metadata.master;

import java.io.IOException;

import com.drarovan.base.io.ByteSource;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

import unnamed.Bindable2;
import unnamed.ContextRef;

/**
 * The base of the audio file metadata models: their access check, and the views of their type and
 * snapshot that each model class returns. A model made from a file's bytes (Mp4Metadata) holds
 * the values read with them, set once (its type writes them into a copy), and is loaded once
 * finished; Mp3MetadataBase keeps its own observable title, artist and album.
 */
public abstract class ModelBase extends ChainContext implements StateSnapshot, StateCopy, SnapshotBase {
    ByteSource source;
    long size;
    String title = "";
    String artist = "";
    String album = "";
    int year;
    int track;
    double duration;
    int bitRate;
    int channels;
    double gain;
    private boolean loaded;

    public boolean isAccessThread() {
        return isAccessible();
    }

    /** Reads the size of the source; fails when its bytes cannot be had. */
    protected void initializeFields(ByteSource source, String title, String artist, String album, int year, int track,
                                    double duration, int bitRate, int channels, double gain) throws IOException {
        this.size = source.size();
        this.source = source;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.year = year;
        this.track = track;
        this.duration = duration;
        this.bitRate = bitRate;
        this.channels = channels;
        this.gain = gain;
    }

    protected void finish() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public ByteSource getSource() {
        return source;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public int getYear() {
        return year;
    }

    public int getTrack() {
        return track;
    }

    public double getDuration() {
        return duration;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getChannels() {
        return channels;
    }

    public double getGain() {
        return gain;
    }

    public abstract ContextRef getContext();

    public abstract ChainCopyBase getCopy();

    public abstract TypeInfo getTypeInfo();

    public abstract ModelBase getModel();

    public abstract TypeSpec getTypeSpec();

    public abstract StateSnapshot getState();

    public abstract TypeValue getTypeValue();

    public abstract StateCopy getStateCopy();

    public abstract TypeValues getTypeValues();

    public abstract SnapshotBase getSnapshotBase();

    public abstract ChainContext getChainContext();

    public abstract Bindable2 getTypeId();
}
