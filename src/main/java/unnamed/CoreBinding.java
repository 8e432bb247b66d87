/*
 * Gives a display point's label, base settings and nineteen values names of their own, each a thin
 * layer over storage inherited from AbstractDeviceParameter. The plain value of each goes straight
 * to an inherited named property, while modulations and targets go through the keyed put and
 * listen calls. The class holds no fields and caches nothing, so every getter reads the inherited
 * storage afresh and every setter writes straight through to it. Keys and properties are paired
 * only by these method bodies, and nothing here checks that a pair matches.
 */
package unnamed;

/**
 * A display point of a device panel, created through {@link DisplayPointPanelItem#INSTANCE}
 * (AbstractDeviceParameter's concrete class). The panel item names the base's label and nineteen
 * values (value_x ... interpolation_parameter, 9098-9116, in the order of the base's properties);
 * these members are its names for them. A value's modulation and the label's target are kept by
 * the negated id; the base value (7604) and base name (7607) are the inherited item settings. Of
 * the bind calls, each adds a listener.
 */
public class CoreBinding extends AbstractDeviceParameter
{
   /**
    * The label is the inherited name, so label and name listeners hear the same changes.
    */
   public String getLabel() { return getName(); }
   /**
    * setLabel and setName write the same value, so a later setName replaces the label.
    */
   public void setLabel(String value) { setName(value); }
   public void bindLabelField(ValueListener listener) { addNameListener(listener); }
   /**
    * The target lives under its own key, -9097, apart from the name that setLabel writes through
    * setName.
    */
   public void setLabelTarget(String value) { put(-9097, value, null); }
   public void bindLabelTarget(ValueListener listener) { listen(-9097, listener); }

   /**
    * The cast to String throws ClassCastException if something other than a String is stored under
    * 7607.
    */
   public String getBaseName() { return (String) get(7607, null); }
   public void setBaseName(String value) { put(7607, value, null); }
   /**
    * Hears the base name field under 7607, while bindBaseNameTarget hears the negated key -7607.
    */
   public void bindBaseNameField(ValueListener listener) { listen(7607, listener); }
   /**
    * Listens on the negated key -7607, which holds the base name's target, not the name itself.
    */
   public void bindBaseNameTarget(ValueListener listener) { listen(-7607, listener); }

   /**
    * The result is cast to Double and unboxed, so a stored non-Double value throws
    * ClassCastException.
    */
   public double getBaseValue() { return (Double) get(7604, 0.0); }
   public void setBaseValue(double value) { put(7604, value, 0.0); }
   public void bindBaseValue(ValueListener listener) { listen(7604, listener); }
   /**
    * Modulation of the base value is heard on -7604, the same negation the nineteen values use.
    */
   public void bindModulationBaseValue(ValueListener listener) { listen(-7604, listener); }

   /**
    * value_x is the inherited position property; only its modulation uses a key, -9098.
    */
   public double getValueX() { return getPosition(); }
   public void setValueX(double value) { setPosition(value); }
   public void bindValueX(ValueListener listener) { addPositionListener(listener); }
   /**
    * Like every modulation setter below, passes 0.0 as put's third argument, as setBaseValue does.
    */
   public void setModulationValueX(double value) { put(-9098, value, 0.0); }
   public void bindModulationValueX(ValueListener listener) { listen(-9098, listener); }

   /**
    * Each value below repeats this five-method pattern over one inherited property, and the
    * negated key drops by one per value in property order.
    */
   public double getValueY() { return getLevel(); }
   public void setValueY(double value) { setLevel(value); }
   public void bindValueY(ValueListener listener) { addLevelListener(listener); }
   public void setModulationValueY(double value) { put(-9099, value, 0.0); }
   public void bindModulationValueY(ValueListener listener) { listen(-9099, listener); }

   /**
    * offset_x maps onto depth, and its modulation key is -9100.
    */
   public double getOffsetX() { return getDepth(); }
   public void setOffsetX(double value) { setDepth(value); }
   public void bindOffsetX(ValueListener listener) { addDepthListener(listener); }
   public void setModulationOffsetX(double value) { put(-9100, value, 0.0); }
   public void bindModulationOffsetX(ValueListener listener) { listen(-9100, listener); }

   /**
    * offset_y maps onto rate; its modulation is at -9101.
    */
   public double getOffsetY() { return getRate(); }
   public void setOffsetY(double value) { setRate(value); }
   public void bindOffsetY(ValueListener listener) { addRateListener(listener); }
   public void setModulationOffsetY(double value) { put(-9101, value, 0.0); }
   public void bindModulationOffsetY(ValueListener listener) { listen(-9101, listener); }

   /**
    * gain_x maps onto scale, not onto the inherited gain, which gain_y uses.
    */
   public double getGainX() { return getScale(); }
   public void setGainX(double value) { setScale(value); }
   public void bindGainX(ValueListener listener) { addScaleListener(listener); }
   public void setModulationGainX(double value) { put(-9102, value, 0.0); }
   public void bindModulationGainX(ValueListener listener) { listen(-9102, listener); }

   /**
    * gain_y maps onto the inherited gain property; its modulation is at -9103.
    */
   public double getGainY() { return getGain(); }
   public void setGainY(double value) { setGain(value); }
   public void bindGainY(ValueListener listener) { addGainListener(listener); }
   public void setModulationGainY(double value) { put(-9103, value, 0.0); }
   public void bindModulationGainY(ValueListener listener) { listen(-9103, listener); }

   /**
    * min_x maps onto offset, not onto offset_x, which is depth.
    */
   public double getMinX() { return getOffset(); }
   public void setMinX(double value) { setOffset(value); }
   public void bindMinX(ValueListener listener) { addOffsetListener(listener); }
   public void setModulationMinX(double value) { put(-9104, value, 0.0); }
   public void bindModulationMinX(ValueListener listener) { listen(-9104, listener); }

   /**
    * max_x maps onto width; its modulation is at -9105.
    */
   public double getMaxX() { return getWidth(); }
   public void setMaxX(double value) { setWidth(value); }
   public void bindMaxX(ValueListener listener) { addWidthListener(listener); }
   public void setModulationMaxX(double value) { put(-9105, value, 0.0); }
   public void bindModulationMaxX(ValueListener listener) { listen(-9105, listener); }

   /**
    * The Y bounds use phase (min) and mix (max), with keys -9106 and -9107.
    */
   public double getMinY() { return getPhase(); }
   public void setMinY(double value) { setPhase(value); }
   public void bindMinY(ValueListener listener) { addPhaseListener(listener); }
   public void setModulationMinY(double value) { put(-9106, value, 0.0); }
   public void bindModulationMinY(ValueListener listener) { listen(-9106, listener); }

   public double getMaxY() { return getMix(); }
   public void setMaxY(double value) { setMix(value); }
   public void bindMaxY(ValueListener listener) { addMixListener(listener); }
   public void setModulationMaxY(double value) { put(-9107, value, 0.0); }
   public void bindModulationMaxY(ValueListener listener) { listen(-9107, listener); }

   /**
    * Defaults map onto feedback (X) and threshold (Y), keys -9108 and -9109.
    */
   public double getDefaultX() { return getFeedback(); }
   public void setDefaultX(double value) { setFeedback(value); }
   public void bindDefaultX(ValueListener listener) { addFeedbackListener(listener); }
   public void setModulationDefaultX(double value) { put(-9108, value, 0.0); }
   public void bindModulationDefaultX(ValueListener listener) { listen(-9108, listener); }

   public double getDefaultY() { return getThreshold(); }
   public void setDefaultY(double value) { setThreshold(value); }
   public void bindDefaultY(ValueListener listener) { addThresholdListener(listener); }
   public void setModulationDefaultY(double value) { put(-9109, value, 0.0); }
   public void bindModulationDefaultY(ValueListener listener) { listen(-9109, listener); }

   /**
    * Modulated X and Y map onto attack and release, keys -9110 and -9111.
    */
   public double getModulatedX() { return getAttack(); }
   public void setModulatedX(double value) { setAttack(value); }
   public void bindModulatedX(ValueListener listener) { addAttackListener(listener); }
   public void setModulationModulatedX(double value) { put(-9110, value, 0.0); }
   public void bindModulationModulatedX(ValueListener listener) { listen(-9110, listener); }

   public double getModulatedY() { return getRelease(); }
   public void setModulatedY(double value) { setRelease(value); }
   public void bindModulatedY(ValueListener listener) { addReleaseListener(listener); }
   public void setModulationModulatedY(double value) { put(-9111, value, 0.0); }
   public void bindModulationModulatedY(ValueListener listener) { listen(-9111, listener); }

   /**
    * Modulated offsets map onto pitch and tone, keys -9112 and -9113.
    */
   public double getModulatedOffsetX() { return getPitch(); }
   public void setModulatedOffsetX(double value) { setPitch(value); }
   public void bindModulatedOffsetX(ValueListener listener) { addPitchListener(listener); }
   public void setModulationModulatedOffsetX(double value) { put(-9112, value, 0.0); }
   public void bindModulationModulatedOffsetX(ValueListener listener) { listen(-9112, listener); }

   public double getModulatedOffsetY() { return getTone(); }
   public void setModulatedOffsetY(double value) { setTone(value); }
   public void bindModulatedOffsetY(ValueListener listener) { addToneListener(listener); }
   public void setModulationModulatedOffsetY(double value) { put(-9113, value, 0.0); }
   public void bindModulationModulatedOffsetY(ValueListener listener) { listen(-9113, listener); }

   /**
    * Modulated gains map onto drive and weight, keys -9114 and -9115.
    */
   public double getModulatedGainX() { return getDrive(); }
   public void setModulatedGainX(double value) { setDrive(value); }
   public void bindModulatedGainX(ValueListener listener) { addDriveListener(listener); }
   public void setModulationModulatedGainX(double value) { put(-9114, value, 0.0); }
   public void bindModulationModulatedGainX(ValueListener listener) { listen(-9114, listener); }

   public double getModulatedGainY() { return getWeight(); }
   public void setModulatedGainY(double value) { setWeight(value); }
   public void bindModulatedGainY(ValueListener listener) { addWeightListener(listener); }
   public void setModulationModulatedGainY(double value) { put(-9115, value, 0.0); }
   public void bindModulationModulatedGainY(ValueListener listener) { listen(-9115, listener); }

   /**
    * The nineteenth value, so its key is -(9098 + 18) = -9116; it maps onto amount.
    */
   public double getInterpolationParameter() { return getAmount(); }
   public void setInterpolationParameter(double value) { setAmount(value); }
   public void bindInterpolationParameter(ValueListener listener) { addAmountListener(listener); }
   public void setModulationInterpolationParameter(double value) { put(-9116, value, 0.0); }
   public void bindModulationInterpolationParameter(ValueListener listener) { listen(-9116, listener); }
}
