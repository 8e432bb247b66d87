/*
 * Abstract base for MP4 metadata that connects the model interfaces to two sources. Type-related
 * overrides return the DEFAULT Mp4MetadataType. Copy-related overrides return a new Mp4Metadata
 * made by CopyFactory.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

import unnamed.Bindable2;
import unnamed.ContextRef;
import unnamed.Mp4BaseSource;

public abstract class Mp4MetadataBase extends ModelBase implements Mp4BaseSource {

	protected Mp4MetadataBase() {
	}

	/**
	 * Empty and final, so subclasses can call it after setting fields but cannot change what it
	 * does.
	 */
	protected final void init() {

	}

	/**
	 * The cast only succeeds for Mp4Metadata instances; any other subclass throws
	 * ClassCastException here.
	 */
	public Mp4Metadata snapshot() {
		return new CopyFactory().copy((Mp4Metadata) this);
	}

	public Mp4MetadataType getType()
	{
		return Mp4MetadataType.DEFAULT;
	}

	/**
	 * Each override below returns either getType() or a fresh snapshot(), so every copy-returning
	 * call allocates a new object.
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
