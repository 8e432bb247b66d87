/*
 * Base for MP3 metadata with three string properties: title, artist and album. Each property
 * follows the same path: the setter calls the apply method, which compares values, stores the new
 * one, calls an overridable hook and then notifies that instance's listeners. Listener sets live
 * in static maps keyed by instance, so one map per property is shared by all instances and created
 * on the first registration; dispose removes this instance's entries. The interface overrides
 * return either a fresh snapshot copy or the DEFAULT type.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.NameEvent;

import unnamed.ContextRef;
import unnamed.Bindable2;
import unnamed.ListenerSet;
import unnamed.MetadataSource;
import unnamed.ValueListener;

public abstract class Mp3MetadataBase extends ModelBase implements MetadataSource {

	protected Mp3MetadataBase() {
	}

	protected final void init() {

	}

	/**
	 * Must run before the object is frozen. The static maps hold this instance as a key, so
	 * without these removals its listener sets would stay reachable after disposal.
	 */
	@Override
	public void dispose() {
		assert Checks.check(!isFrozen());
		if (titleListeners != null) {
			titleListeners.remove(this);
		}
		if (artistListeners != null) {
			artistListeners.remove(this);
		}
		if (albumListeners != null) {
			albumListeners.remove(this);
		}
		super.dispose();
	}


	/**
	 * Only succeeds when the runtime object is an Mp3Metadata; otherwise the cast throws
	 * ClassCastException.
	 */
	public Mp3Metadata snapshot() {
		return new CopyFactory().copy((Mp3Metadata) this);
	}

	public MetadataType getType()
	{
		return MetadataType.DEFAULT;
	}

    /**
     * Starts as "", so setting an empty title on a new instance changes nothing and fires no
     * event.
     */
    protected String title = "";
	// listener sets of all instances, keyed by instance
	private static HashMap titleListeners;

    /**
     * Builds a new NameEvent on each call, pairing this instance with the type's title id;
     * applyTitle passes it as the source of change events.
     */
    public NameEvent titleProperty() {
        assert Checks.check(isAccessThread());
		return new NameEvent(this, getType().titleId());
	}

	public String getTitle()
	{
        assert Checks.check(isAccessThread());
		return title;
	}

	public void setTitle(String title)
	{
        assert Checks.check(isAccessThread());
		applyTitle(title);
	}

	/**
	 * Passing null trips the assertion; with assertions off, newTitle.equals throws
	 * NullPointerException. Example: the title is "Intro". Setting "Intro" does nothing. Setting
	 * "Outro" stores it, calls onTitleChanged("Intro"), then fires ("Outro", "Intro") to
	 * listeners.
	 */
	protected void applyTitle(String newTitle)
	{ 
        assert Checks.check(isAccessThread());
        assert Checks.check(newTitle != null);

		if (!newTitle.equals(title)) {
            String oldTitle = title;
            // The field is assigned before the hook and the listeners run, so both see the new
            // value through getTitle.
            title = newTitle;
			onTitleChanged(oldTitle);
			if (titleListeners != null) {
				ListenerSet listenerSet = (ListenerSet) titleListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(titleProperty(), newTitle, oldTitle);
				}
			}
		}
	}

	/**
	 * Does nothing here; subclasses can override it to react before listeners are notified.
	 */
	protected void onTitleChanged(String oldTitle) {
        assert Checks.check(isAccessThread());
	}

	/**
	 * Creates the shared map and this instance's set lazily on first use, and is asserted to be
	 * called only on an unfrozen instance.
	 */
	public void addTitleListener(ValueListener listener) {
		assert Checks.check(listener != null);
        assert Checks.check(isAccessThread());
		assert Checks.check(!isFrozen());
		if (titleListeners == null) {
			titleListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) titleListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			titleListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	/**
	 * When the last listener is removed, the instance's entry is dropped so the map keeps only
	 * instances that have listeners. If nothing was ever registered, the assertion fails; with
	 * assertions off the call does nothing.
	 */
	public void removeTitleListener(ValueListener listener) {
        assert Checks.check(isAccessThread());
		assert Checks.check(titleListeners != null);
		if (titleListeners != null) {
			ListenerSet listenerSet = (ListenerSet) titleListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				if (listenerSet.getListenerCount() == 0) {
					titleListeners.remove(this);
				}
			}
		}
	}

    /**
     * Same pattern as title: a value, a static per-instance listener map, a change hook and
     * notification.
     */
    protected String artist = "";
	private static HashMap artistListeners;

    public NameEvent artistProperty() {
        assert Checks.check(isAccessThread());
		return new NameEvent(this, getType().artistId());
	}

	public String getArtist()
	{
        assert Checks.check(isAccessThread());
		return artist;
	}

	public void setArtist(String artist)
	{
        assert Checks.check(isAccessThread());
		applyArtist(artist);
	}

	/**
	 * Null is asserted out; an equal value fires nothing, and a different value updates the field,
	 * then the hook, then listeners with (new, old).
	 */
	protected void applyArtist(String newArtist)
	{ 
        assert Checks.check(isAccessThread());
        assert Checks.check(newArtist != null);

		if (!newArtist.equals(artist)) {
            String oldArtist = artist;
            artist = newArtist;
			onArtistChanged(oldArtist);
			if (artistListeners != null) {
				ListenerSet listenerSet = (ListenerSet) artistListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(artistProperty(), newArtist, oldArtist);
				}
			}
		}
	}

	protected void onArtistChanged(String oldArtist) {
        assert Checks.check(isAccessThread());
	}

	public void addArtistListener(ValueListener listener) {
		assert Checks.check(listener != null);
        assert Checks.check(isAccessThread());
		assert Checks.check(!isFrozen());
		if (artistListeners == null) {
			artistListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) artistListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			artistListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	/**
	 * Drops the instance's entry once its artist listener count reaches zero.
	 */
	public void removeArtistListener(ValueListener listener) {
        assert Checks.check(isAccessThread());
		assert Checks.check(artistListeners != null);
		if (artistListeners != null) {
			ListenerSet listenerSet = (ListenerSet) artistListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				if (listenerSet.getListenerCount() == 0) {
					artistListeners.remove(this);
				}
			}
		}
	}

    /**
     * Same pattern as title and artist.
     */
    protected String album = "";
	private static HashMap albumListeners;

    public NameEvent albumProperty() {
        assert Checks.check(isAccessThread());
		return new NameEvent(this, getType().albumId());
	}

	public String getAlbum()
	{
        assert Checks.check(isAccessThread());
		return album;
	}

	public void setAlbum(String album)
	{
        assert Checks.check(isAccessThread());
		applyAlbum(album);
	}

	/**
	 * Stores the album before calling onAlbumChanged and firing (new, old) to this instance's
	 * album listeners; an equal value changes nothing.
	 */
	protected void applyAlbum(String newAlbum)
	{ 
        assert Checks.check(isAccessThread());
        assert Checks.check(newAlbum != null);

		if (!newAlbum.equals(album)) {
            String oldAlbum = album;
            album = newAlbum;
			onAlbumChanged(oldAlbum);
			if (albumListeners != null) {
				ListenerSet listenerSet = (ListenerSet) albumListeners.get(this);
				if (listenerSet != null) {
					listenerSet.fireValueChanged(albumProperty(), newAlbum, oldAlbum);
				}
			}
		}
	}

	protected void onAlbumChanged(String oldAlbum) {
        assert Checks.check(isAccessThread());
	}

	public void addAlbumListener(ValueListener listener) {
		assert Checks.check(listener != null);
        assert Checks.check(isAccessThread());
		assert Checks.check(!isFrozen());
		if (albumListeners == null) {
			albumListeners = new HashMap();
		}
		ListenerSet listenerSet = (ListenerSet) albumListeners.get(this);
		if (listenerSet == null) {
			listenerSet = new ListenerSet();
			albumListeners.put(this, listenerSet);
		}
		listenerSet.addListener(listener);
	}

	/**
	 * Removes the album entry when its last listener is gone, keeping the static map small.
	 */
	public void removeAlbumListener(ValueListener listener) {
        assert Checks.check(isAccessThread());
		assert Checks.check(albumListeners != null);
		if (albumListeners != null) {
			ListenerSet listenerSet = (ListenerSet) albumListeners.get(this);
			if (listenerSet != null) {
				listenerSet.removeListener(listener);
				if (listenerSet.getListenerCount() == 0) {
					albumListeners.remove(this);
				}
			}
		}
	}

	/**
	 * These overrides split into two groups: type-like results return getType(), and copy-like
	 * results return a new snapshot().
	 */
	@Override
	public ContextRef getContext()
	{
		return getType();
	}

	@Override
	public ChainCopyBase getCopy()
	{
		return snapshot();
	}

	@Override
	public TypeInfo getTypeInfo()
	{
		return getType();
	}

	/**
	 * Returns a separate copy, not this object, so changes to the result do not reach this
	 * instance.
	 */
	@Override
	public ModelBase getModel()
	{
		return snapshot();
	}

	@Override
	public TypeSpec getTypeSpec()
	{
		return getType();
	}

	@Override
	public StateSnapshot getState()
	{
		return snapshot();
	}

	@Override
	public TypeValue getTypeValue()
	{
		return getType();
	}

	@Override
	public StateCopy getStateCopy()
	{
		return snapshot();
	}

	@Override
	public TypeValues getTypeValues()
	{
		return getType();
	}

	@Override
	public SnapshotBase getSnapshotBase()
	{
		return snapshot();
	}

	@Override
	public ChainContext getChainContext()
	{
		return snapshot();
	}

	@Override
	public Bindable2 getTypeId()
	{
		return getType();
	}

	@Override
	public Object clone()
	{
		return snapshot();
	}

}
