/*
 * Maps each of twelve integer property ids to one getter, setter and listener pair on
 * ParameterBase, so generic code holding only a ChainContext and an id can read, write and observe
 * those values. Each of the four accessors casts the object to ParameterBase, switches on the id
 * and hands any id outside 1 to 12 to the TypeDescriptor base with its arguments unchanged. The
 * Property objects made here carry the same ids and are listed by collectProperties, which ties
 * each key to one case in every switch.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.TypeDescriptor;
import unnamed.ValueListener;

/**
 * The descriptor of {@link ParameterBase}: its twelve properties, whose objects are the keys that
 * changes are recorded under, and the by-id access that undo, redo and copying go through.
 */
public class Domain extends TypeDescriptor {
	/**
	 * Ids run from 1 to 12 and are matched before the base class is consulted, so if the base also
	 * used one of these ids, calls with it would be answered here and never reach the base.
	 */
	private static final int RANGE_MAX = 1;
	private static final int RANGE_MIN = 2;
	private static final int DECAY = 3;
	private static final int OFFSET = 4;
	private static final int COARSE_TUNE = 5;
	private static final int RATE = 6;
	private static final int VOICE_COUNT = 7;
	private static final int DEPTH = 8;
	private static final int GAIN = 9;
	private static final int ENABLED = 10;
	private static final int WIDTH = 11;
	private static final int LOOPING = 12;

	/**
	 * Shared instance; the constructor is private, so no code outside this class can make another.
	 * The Property fields below are instance fields, built during this constructor call with this
	 * object as their owner.
	 */
	public static final Domain DEFAULT = new Domain();

	/**
	 * Each key is built from a name, one of the ids above and this descriptor; changing an id here
	 * without changing the matching cases would send that key's calls to the base class.
	 */
	private final Property rangeMaxKey = new Property("rangeMax", RANGE_MAX, this);
	private final Property rangeMinKey = new Property("rangeMin", RANGE_MIN, this);
	private final Property decayKey = new Property("decay", DECAY, this);
	private final Property offsetKey = new Property("offset", OFFSET, this);
	private final Property coarseTuneKey = new Property("coarseTune", COARSE_TUNE, this);
	private final Property rateKey = new Property("rate", RATE, this);
	private final Property voiceCountKey = new Property("voiceCount", VOICE_COUNT, this);
	private final Property depthKey = new Property("depth", DEPTH, this);
	private final Property gainKey = new Property("gain", GAIN, this);
	private final Property enabledKey = new Property("enabled", ENABLED, this);
	private final Property widthKey = new Property("width", WIDTH, this);
	private final Property loopingKey = new Property("looping", LOOPING, this);

	private Domain() {
		super("domain_parameter", 3100);
	}
	public Property getRangeMaxKey() {
		return rangeMaxKey;
	}
	public Property getRangeMinKey() {
		return rangeMinKey;
	}
	public Property getDecayKey() {
		return decayKey;
	}
	public Property getOffsetKey() {
		return offsetKey;
	}
	public Property getCoarseTuneKey() {
		return coarseTuneKey;
	}
	public Property getRateKey() {
		return rateKey;
	}
	public Property getVoiceCountKey() {
		return voiceCountKey;
	}
	public Property getDepthKey() {
		return depthKey;
	}
	public Property getGainKey() {
		return gainKey;
	}
	public Property getEnabledKey() {
		return enabledKey;
	}
	public Property getWidthKey() {
		return widthKey;
	}
	public Property getLoopingKey() {
		return loopingKey;
	}
	@Override
	protected void collectProperties(final List<Property> into) {
		// The base's properties come first, then these twelve in id order, 1 to 12.
		super.collectProperties(into);
		into.add(rangeMaxKey);
		into.add(rangeMinKey);
		into.add(decayKey);
		into.add(offsetKey);
		into.add(coarseTuneKey);
		into.add(rateKey);
		into.add(voiceCountKey);
		into.add(depthKey);
		into.add(gainKey);
		into.add(enabledKey);
		into.add(widthKey);
		into.add(loopingKey);
	}
	@Override
	protected ChainContext createChainContext() {
		// DomainParameter extends ParameterBase and adds nothing, so objects created here pass
		// every ParameterBase cast below.
		return new DomainParameter();
	}
	@Override
	public Object getValue(final ChainContext object, final int propertyId) {
		// The cast runs before the switch, so an object of another type throws ClassCastException
		// even for ids the base would have handled.
		final ParameterBase parameter = (ParameterBase) object;
		switch (propertyId) {
		case RANGE_MAX:
			return parameter.getRangeMax();
		case RANGE_MIN:
			return parameter.getRangeMin();
		case DECAY:
			return parameter.getDecay();
		case OFFSET:
			return parameter.getOffset();
		case COARSE_TUNE:
			return parameter.getCoarseTune();
		case RATE:
			return parameter.getRate();
		case VOICE_COUNT:
			return parameter.getVoiceCount();
		case DEPTH:
			return parameter.getDepth();
		case GAIN:
			return parameter.getGain();
		case ENABLED:
			return parameter.getEnabled();
		case WIDTH:
			return parameter.getWidth();
		case LOOPING:
			return parameter.getLooping();
		default:
			return super.getValue(object, propertyId);
		}
	}
	@Override
	public void setValue(final ChainContext object, final int propertyId, final Object value) {
		final ParameterBase parameter = (ParameterBase) object;
		// Each value is cast to the boxed type its case names: Integer for COARSE_TUNE and WIDTH,
		// Boolean for ENABLED and LOOPING, Double for the other eight. For example setValue(p, 5,
		// 3) ends in setCoarseTune(3), while setValue(p, 5, 3.0) throws ClassCastException.
		switch (propertyId) {
		case RANGE_MAX:
			parameter.setRangeMax((Double) value);
			break;
		case RANGE_MIN:
			parameter.setRangeMin((Double) value);
			break;
		case DECAY:
			parameter.setDecay((Double) value);
			break;
		case OFFSET:
			parameter.setOffset((Double) value);
			break;
		case COARSE_TUNE:
			parameter.setCoarseTune((Integer) value);
			break;
		case RATE:
			parameter.setRate((Double) value);
			break;
		case VOICE_COUNT:
			parameter.setVoiceCount((Double) value);
			break;
		case DEPTH:
			parameter.setDepth((Double) value);
			break;
		case GAIN:
			parameter.setGain((Double) value);
			break;
		case ENABLED:
			parameter.setEnabled((Boolean) value);
			break;
		case WIDTH:
			parameter.setWidth((Integer) value);
			break;
		case LOOPING:
			parameter.setLooping((Boolean) value);
			break;
		default:
			super.setValue(object, propertyId, value);
		}
	}
	@Override
	public void addListener(final ChainContext object, final int propertyId, final Object listener) {
		// Every case casts the listener to ValueListener, so any other listener type throws
		// ClassCastException.
		final ParameterBase parameter = (ParameterBase) object;
		switch (propertyId) {
		case RANGE_MAX:
			parameter.addRangeMaxListener((ValueListener) listener);
			break;
		case RANGE_MIN:
			parameter.addRangeMinListener((ValueListener) listener);
			break;
		case DECAY:
			parameter.addDecayListener((ValueListener) listener);
			break;
		case OFFSET:
			parameter.addOffsetListener((ValueListener) listener);
			break;
		case COARSE_TUNE:
			parameter.addCoarseTuneListener((ValueListener) listener);
			break;
		case RATE:
			parameter.addRateListener((ValueListener) listener);
			break;
		case VOICE_COUNT:
			parameter.addVoiceCountListener((ValueListener) listener);
			break;
		case DEPTH:
			parameter.addDepthListener((ValueListener) listener);
			break;
		case GAIN:
			parameter.addGainListener((ValueListener) listener);
			break;
		case ENABLED:
			parameter.addEnabledListener((ValueListener) listener);
			break;
		case WIDTH:
			parameter.addWidthListener((ValueListener) listener);
			break;
		case LOOPING:
			parameter.addLoopingListener((ValueListener) listener);
			break;
		default:
			super.addListener(object, propertyId, listener);
		}
	}
	@Override
	public void removeListener(final ChainContext object, final int propertyId, final Object listener) {
		// Mirrors addListener case for case; a listener has to be removed under the same id it was
		// added with, since each id reaches a different remove method.
		final ParameterBase parameter = (ParameterBase) object;
		switch (propertyId) {
		case RANGE_MAX:
			parameter.removeRangeMaxListener((ValueListener) listener);
			break;
		case RANGE_MIN:
			parameter.removeRangeMinListener((ValueListener) listener);
			break;
		case DECAY:
			parameter.removeDecayListener((ValueListener) listener);
			break;
		case OFFSET:
			parameter.removeOffsetListener((ValueListener) listener);
			break;
		case COARSE_TUNE:
			parameter.removeCoarseTuneListener((ValueListener) listener);
			break;
		case RATE:
			parameter.removeRateListener((ValueListener) listener);
			break;
		case VOICE_COUNT:
			parameter.removeVoiceCountListener((ValueListener) listener);
			break;
		case DEPTH:
			parameter.removeDepthListener((ValueListener) listener);
			break;
		case GAIN:
			parameter.removeGainListener((ValueListener) listener);
			break;
		case ENABLED:
			parameter.removeEnabledListener((ValueListener) listener);
			break;
		case WIDTH:
			parameter.removeWidthListener((ValueListener) listener);
			break;
		case LOOPING:
			parameter.removeLoopingListener((ValueListener) listener);
			break;
		default:
			// Ids outside 1 to 12 go to the base class with the listener uncast.
			super.removeListener(object, propertyId, listener);
		}
	}
}
