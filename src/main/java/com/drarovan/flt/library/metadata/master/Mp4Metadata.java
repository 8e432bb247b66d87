/*
 * Concrete MP4 metadata created through the static create method. That method gets an instance
 * from the DEFAULT type's factory, fills its fields, calls finish, and then asserts that the
 * object reports itself loaded.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.IOException;

import unnamed.Mp4Source;
import unnamed.Mp4TypeBase;
import unnamed.Mp4Type;
import unnamed.Validator;

public class Mp4Metadata extends Mp4MetadataBase implements Mp4Source {

    public static Mp4Metadata create(com.drarovan.base.io.ByteSource source, String title, String artist, String album, int year, int track, double duration, int bitRate, int channels, double gain) throws IOException {
        // Uses the type's factory instead of the protected constructor; the cast assumes that the
        // factory produces an Mp4Metadata.
        Mp4Metadata created = (Mp4Metadata) Mp4MetadataType.DEFAULT.createInstance(null);
        created.initialize(source, title, artist, album, year, track, duration, bitRate, channels, gain);
        // finish runs only after initialize has set every field, so the loaded check that follows
        // sees a complete object.
        created.finish();
        assert Validator.isValid(created.isLoaded());
        return created;
    }

	protected Mp4Metadata() {

	}

	/**
	 * Sets fields through the base class and then calls init, which does no work in
	 * Mp4MetadataBase.
	 */
	protected final void initialize(com.drarovan.base.io.ByteSource source, String title, String artist, String album, int year, int track, double duration, int bitRate, int channels, double gain) throws IOException {
		super.initializeFields(source, title, artist, album, year, track, duration, bitRate, channels, gain);
		init();
	}

	public Mp4Type getMp4Type()
	{
		// Returns the MP4 default type, which is separate from the Mp4MetadataType that getType
		// returns.
		return Mp4Type.defaultType();
	}

	@Override
	public Mp4TypeBase getTypeBase()
	{
		return getMp4Type();
	}

}
