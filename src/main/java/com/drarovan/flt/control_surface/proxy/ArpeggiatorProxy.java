/*
 * Extension-facing arpeggiator settings for a direct note input, backed by a NoteInputTarget in
 * the document. Each setting is a value proxy created once with an initial value. connectToTarget
 * binds each proxy to the matching attribute of the target, and disconnectFromTarget unbinds them.
 * Accessors return the same proxy objects on every call. releaseNotes hands its work to exec,
 * which runs it on the document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.CheckedRangeSettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableDoubleValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ArpeggiatorMode;
import unnamed.Assertions;
import unnamed.NoteInputTarget;

final class ArpeggiatorProxy
    extends ControlSurfaceDocumentObjectProxy<NoteInputTarget>
    implements Arpeggiator {

    private final SettableBooleanValueProxy mIsEnabled;
    private final SettableBooleanValueProxy mShuffle;
    private final SettableDoubleValueProxy mGateLength;
    private final SettableDoubleValueProxy mRate;
    private final SettableBooleanValueProxy mUsePressureToVelocity;
    private final SettableIntegerValueProxy mOctaves;
    private final SettableBooleanValueProxy mIsFreeRunning;
    private final ArpeggiatorModeProxy mMode;
    private final SettableBooleanValueProxy mEnableOverlappingNotes;
    private final SettableDoubleValueProxy mHumanize;
    private final SettableBooleanValueProxy mTerminateNotesImmediately;

    /**
     * Builds every proxy with this object as parent before any target exists. Gate length, rate
     * and humanize use the range-checked double proxy, and octaves uses its own proxy type, which
     * also receives this object.
     */
    ArpeggiatorProxy(DirectNoteInput noteInput) {
        super(noteInput);
        this.mIsEnabled = new SettableBooleanValueProxy(this, false);
        this.mGateLength = new CheckedRangeSettableDoubleValueProxy(this, 0.5, 0.03125, 8);
        this.mShuffle = new SettableBooleanValueProxy(this, true);
        this.mRate = new CheckedRangeSettableDoubleValueProxy(this, 0.25, 0.0078125, 128);
        this.mUsePressureToVelocity = new SettableBooleanValueProxy(this, true);
        this.mOctaves = new ArpeggiatorOctavesProxy(this, this, 1);
        this.mIsFreeRunning = new SettableBooleanValueProxy(this, false);
        this.mMode = new ArpeggiatorModeProxy(this, ArpeggiatorMode.UP);
        this.mEnableOverlappingNotes = new SettableBooleanValueProxy(this, true);
        this.mHumanize = new CheckedRangeSettableDoubleValueProxy(this, 0, 0, 1);
        this.mTerminateNotesImmediately = new SettableBooleanValueProxy(this, false);
    }

    /**
     * Each accessor calls newSince with a fixed number before returning the proxy: 10 here, and 11
     * for the last three settings.
     */
    @Override
    public SettableEnumValue mode() {
        newSince(10);
        return mMode;
    }

    @Override
    public SettableIntegerValue octaves() {
        newSince(10);
        return mOctaves;
    }

    @Override
    public SettableBooleanValue isEnabled() {
        newSince(10);
        return mIsEnabled;
    }

    @Override
    public SettableBooleanValue isFreeRunning() {
        newSince(10);
        return mIsFreeRunning;
    }

    @Override
    public SettableDoubleValue rate() {
        newSince(10);
        return mRate;
    }

    @Override
    public SettableDoubleValue gateLength() {
        newSince(10);
        return mGateLength;
    }

    @Override
    public SettableBooleanValue usePressureToVelocity() {
        newSince(10);
        return mUsePressureToVelocity;
    }

    @Override
    public SettableBooleanValue shuffle() {
        newSince(10);
        return mShuffle;
    }

    @Override
    public SettableBooleanValue enableOverlappingNotes() {
        newSince(11);
        return mEnableOverlappingNotes;
    }

    @Override
    public SettableDoubleValue humanize() {
        newSince(11);
        return mHumanize;
    }

    @Override
    public SettableBooleanValue terminateNotesImmediately() {
        newSince(11);
        return mTerminateNotesImmediately;
    }

    @Override
    public void releaseNotes() {
        // Passes the release to exec instead of calling the target directly, because
        // doReleaseLatch asserts it is on the document thread.
        newSince(10);
        exec(this::doReleaseLatch);
    }

    private void doReleaseLatch() {
        assert Assertions.check(isDocumentThread());
        final NoteInputTarget noteInput = getTarget();
        // Returns quietly when no note input target is connected, so releaseNotes has no effect
        // while the proxy is disconnected.
        if (noteInput == null) {
            return;
        }
        noteInput.releaseNotes();
    }

    @Override
    protected Document getDocumentFromTarget(NoteInputTarget target) {
        // Lets the base class find the owning document through the target.
        return target.getDocument();
    }

    @Override
    public Class getTargetType() {
        return NoteInputTarget.class;
    }

    @Override
    protected void connectToTarget(NoteInputTarget noteInput) {
        // Expects the document thread and a valid, non-null note input. Binds each of the eleven
        // proxies to the target attribute for the same setting, so each proxy follows that
        // attribute from then on.
        assert Assertions.check(isDocumentThread());
        assert Assertions.check(noteInput != null);
        assert Assertions.check(noteInput.isValid());
        mIsEnabled.setTarget(noteInput.getIsEnabled());
        mGateLength.setTarget(noteInput.getGateLength());
        mShuffle.setTarget(noteInput.getShuffle());
        mRate.setTarget(noteInput.getRate());
        mUsePressureToVelocity.setTarget(noteInput.getUsePressureToVelocity());
        mOctaves.setTarget(noteInput.getOctaves());
        mIsFreeRunning.setTarget(noteInput.getIsFreeRunning());
        mMode.setTarget(noteInput.getMode());
        mEnableOverlappingNotes.setTarget(noteInput.getEnableOverlappingNotes());
        mHumanize.setTarget(noteInput.getHumanize());
        mTerminateNotesImmediately.setTarget(noteInput.getTerminateNotesImmediately());
    }

    @Override
    protected void disconnectFromTarget(NoteInputTarget noteInput) {
        // Clears the target of every proxy. The note input argument is not read, so its state does
        // not matter here.
        assert Assertions.check(isDocumentThread());
        mIsEnabled.clearTarget();
        mGateLength.clearTarget();
        mShuffle.clearTarget();
        mRate.clearTarget();
        mGateLength.clearTarget();
        mUsePressureToVelocity.clearTarget();
        mOctaves.clearTarget();
        mIsFreeRunning.clearTarget();
        mMode.clearTarget();
        mEnableOverlappingNotes.clearTarget();
        mHumanize.clearTarget();
        mTerminateNotesImmediately.clearTarget();
    }

}
