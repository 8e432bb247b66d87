/*
 * Holds the values a display panel's function item shows and notifies listeners by numeric id when
 * one changes. The function text and each offset, gain, clip bound and parameter is its own field,
 * with a getter, a write method that stores the value and then calls the inherited changed with
 * new and old, an apply method that just calls write, and a listener pair keyed by the same id.
 * Item value and item text go through the inherited get and put instead. The id passed to changed
 * must equal the one passed to listen and unlisten.
 */
package unnamed;

/**
 * The model of a display panel's function item, created through
 * {@link DisplayFunctionPanelWidget#INSTANCE}: the function it draws (10152), its offsets, gains and
 * x clip range, their modulated values and the parameters a to k with their modulated values. The
 * item value (7604) and item text (7607) are the inherited settings of a display panel item. Each
 * value's listeners hear each change (binding, new, old); apply sets like write.
 */
public class DisplayFunctionItem extends PanelWidgetModel
{
   /**
    * Starts as the empty string rather than null, so getFunction returns "" until a write. The
    * fields have package access; assigning one directly bypasses its write method, so no listener
    * hears that change.
    */
   String function = "";
   /**
    * These carry no initializer and so start at 0.0, as Java gives every double field.
    */
   double offsetX, offsetY, modulatedOffsetX, modulatedOffsetY, parameterA, parameterB, parameterC,
      parameterD, parameterE, parameterF, parameterG, parameterH, parameterI, parameterJ, parameterK,
      modulatedParameterA, modulatedParameterB, modulatedParameterC, modulatedParameterD,
      modulatedParameterE, modulatedParameterF, modulatedParameterG, modulatedParameterH,
      modulatedParameterI, modulatedParameterJ, modulatedParameterK;
   /**
    * The four gains start at 1.0 rather than 0.0; a gain that was never written reads 1.0 from its
    * getter.
    */
   double gainX = 1.0, gainY = 1.0, modulatedGainX = 1.0, modulatedGainY = 1.0;
   /**
    * The clip bounds start at -100000.0 and 100000.0, a span of 200000 centred on zero. Each bound
    * is written on its own with no check against the other, so both values are stored as given.
    */
   double clipMinX = -100000.0;
   double clipMaxX = 100000.0;

   /**
    * Reads slot 7604 through the inherited get with 0.0 as the default, so an item never given a
    * value reads 0.0; the result is cast to Double and unboxed.
    */
   public double getItemValue() { return (Double) get(7604, 0.0); }
   /**
    * Passes 0.0, the default getItemValue reads with; the two defaults should be kept equal.
    * Unlike the field-backed values, this one has no write method and does not call changed here.
    */
   public void applyItemValue(double value) { put(7604, value, 0.0); }
   /**
    * Registers under 7604, the same slot apply stores into, through the inherited listen that
    * every value in this class uses.
    */
   public void addItemValueListener(ValueListener listener) { listen(7604, listener); }
   public void removeItemValueListener(ValueListener listener) { unlisten(7604, listener); }

   /**
    * Reads slot 7607 with a null default, so unlike getFunction, which starts at the empty string,
    * this getter can return null and callers need to allow for it.
    */
   public String getItemText() { return (String) get(7607, null); }
   public void applyItemText(String value) { put(7607, value, null); }
   public void addItemTextListener(ValueListener listener) { listen(7607, listener); }
   public void removeItemTextListener(ValueListener listener) { unlisten(7607, listener); }

   public String getFunction() { return function; }
   /**
    * Captures the old value before overwriting so changed receives new then old: writing "x*2"
    * over the starting "" reports (10152, "x*2", ""). No equality test guards the call, so writing
    * the same string again still notifies, and null is stored and reported as is.
    */
   public void writeFunction(String value) { String old = function; function = value; changed(10152, value, old); }
   /**
    * Applying is the same as writing here, so both entry points notify alike; an override of
    * writeFunction also changes what applyFunction does.
    */
   public void applyFunction(String value) { writeFunction(value); }
   /**
    * Uses 10152, the id writeFunction reports with; if one of the two numbers is edited alone,
    * listeners added here stop hearing function changes.
    */
   public void addFunctionListener(ValueListener listener) { listen(10152, listener); }
   public void removeFunctionListener(ValueListener listener) { unlisten(10152, listener); }

   /**
    * The offset, gain and clip groups follow the function's pattern with their own ids: offsets
    * 10153 and 10154, gains 10155 and 10156, clip bounds 10914 and 10915.
    */
   public double getOffsetX() { return offsetX; }
   /**
    * Writing 2.5 while offsetX is still 0.0 stores 2.5 and reports (10153, 2.5, 0.0); the value is
    * taken as given, with no range check.
    */
   public void writeOffsetX(double value) { double old = offsetX; offsetX = value; changed(10153, value, old); }
   public void applyOffsetX(double value) { writeOffsetX(value); }
   public void addOffsetXListener(ValueListener listener) { listen(10153, listener); }
   public void removeOffsetXListener(ValueListener listener) { unlisten(10153, listener); }

   public double getOffsetY() { return offsetY; }
   public void writeOffsetY(double value) { double old = offsetY; offsetY = value; changed(10154, value, old); }
   public void applyOffsetY(double value) { writeOffsetY(value); }
   public void addOffsetYListener(ValueListener listener) { listen(10154, listener); }
   public void removeOffsetYListener(ValueListener listener) { unlisten(10154, listener); }

   /**
    * Writing 2.0 over the starting gain reports (10155, 2.0, 1.0), since the old value is 1.0
    * rather than 0.0. A zero or negative gain is stored without complaint.
    */
   public double getGainX() { return gainX; }
   public void writeGainX(double value) { double old = gainX; gainX = value; changed(10155, value, old); }
   public void applyGainX(double value) { writeGainX(value); }
   public void addGainXListener(ValueListener listener) { listen(10155, listener); }
   public void removeGainXListener(ValueListener listener) { unlisten(10155, listener); }

   public double getGainY() { return gainY; }
   public void writeGainY(double value) { double old = gainY; gainY = value; changed(10156, value, old); }
   public void applyGainY(double value) { writeGainY(value); }
   public void addGainYListener(ValueListener listener) { listen(10156, listener); }
   public void removeGainYListener(ValueListener listener) { unlisten(10156, listener); }

   public double getClipMinX() { return clipMinX; }
   /**
    * Writing -1.0 over the starting bound reports (10914, -1.0, -100000.0). The id sits apart from
    * the offset and gain ids but belongs to this value alone; no two values in this class share an
    * id.
    */
   public void writeClipMinX(double value) { double old = clipMinX; clipMinX = value; changed(10914, value, old); }
   public void applyClipMinX(double value) { writeClipMinX(value); }
   public void addClipMinXListener(ValueListener listener) { listen(10914, listener); }
   public void removeClipMinXListener(ValueListener listener) { unlisten(10914, listener); }

   public double getClipMaxX() { return clipMaxX; }
   /**
    * Reports under 10915, next to the lower bound's 10914; writing the upper bound does not notify
    * listeners of the lower one, so a listener that needs both must register for each.
    */
   public void writeClipMaxX(double value) { double old = clipMaxX; clipMaxX = value; changed(10915, value, old); }
   public void applyClipMaxX(double value) { writeClipMaxX(value); }
   public void addClipMaxXListener(ValueListener listener) { listen(10915, listener); }
   public void removeClipMaxXListener(ValueListener listener) { unlisten(10915, listener); }

   /**
    * The modulated offsets and gains, 10157 to 10160, are fields apart from the plain ones:
    * writing offsetX leaves modulatedOffsetX unchanged, and each is notified on its own id.
    */
   public double getModulatedOffsetX() { return modulatedOffsetX; }
   public void writeModulatedOffsetX(double value) { double old = modulatedOffsetX; modulatedOffsetX = value; changed(10157, value, old); }
   public void applyModulatedOffsetX(double value) { writeModulatedOffsetX(value); }
   public void addModulatedOffsetXListener(ValueListener listener) { listen(10157, listener); }
   public void removeModulatedOffsetXListener(ValueListener listener) { unlisten(10157, listener); }

   public double getModulatedOffsetY() { return modulatedOffsetY; }
   public void writeModulatedOffsetY(double value) { double old = modulatedOffsetY; modulatedOffsetY = value; changed(10158, value, old); }
   public void applyModulatedOffsetY(double value) { writeModulatedOffsetY(value); }
   public void addModulatedOffsetYListener(ValueListener listener) { listen(10158, listener); }
   public void removeModulatedOffsetYListener(ValueListener listener) { unlisten(10158, listener); }

   /**
    * The modulated gains start at 1.0, matching the plain gains; writing 3.0 to this one first
    * reports (10159, 3.0, 1.0).
    */
   public double getModulatedGainX() { return modulatedGainX; }
   public void writeModulatedGainX(double value) { double old = modulatedGainX; modulatedGainX = value; changed(10159, value, old); }
   public void applyModulatedGainX(double value) { writeModulatedGainX(value); }
   public void addModulatedGainXListener(ValueListener listener) { listen(10159, listener); }
   public void removeModulatedGainXListener(ValueListener listener) { unlisten(10159, listener); }

   public double getModulatedGainY() { return modulatedGainY; }
   public void writeModulatedGainY(double value) { double old = modulatedGainY; modulatedGainY = value; changed(10160, value, old); }
   public void applyModulatedGainY(double value) { writeModulatedGainY(value); }
   public void addModulatedGainYListener(ValueListener listener) { listen(10160, listener); }
   public void removeModulatedGainYListener(ValueListener listener) { unlisten(10160, listener); }

   /**
    * Parameters a to k use ids in three runs: a to d at 10165 to 10168, e to g at 10452 to 10454,
    * h to k at 10904 to 10907. Each id is tied to one letter's methods.
    */
   public double getParameterA() { return parameterA; }
   /**
    * Writing 1.0 over the starting 0.0 reports (10165, 1.0, 0.0); like every write here, it
    * notifies even when the value is unchanged.
    */
   public void writeParameterA(double value) { double old = parameterA; parameterA = value; changed(10165, value, old); }
   public void applyParameterA(double value) { writeParameterA(value); }
   public void addParameterAListener(ValueListener listener) { listen(10165, listener); }
   public void removeParameterAListener(ValueListener listener) { unlisten(10165, listener); }

   public double getParameterB() { return parameterB; }
   public void writeParameterB(double value) { double old = parameterB; parameterB = value; changed(10166, value, old); }
   public void applyParameterB(double value) { writeParameterB(value); }
   public void addParameterBListener(ValueListener listener) { listen(10166, listener); }
   public void removeParameterBListener(ValueListener listener) { unlisten(10166, listener); }

   public double getParameterC() { return parameterC; }
   public void writeParameterC(double value) { double old = parameterC; parameterC = value; changed(10167, value, old); }
   public void applyParameterC(double value) { writeParameterC(value); }
   public void addParameterCListener(ValueListener listener) { listen(10167, listener); }
   public void removeParameterCListener(ValueListener listener) { unlisten(10167, listener); }

   public double getParameterD() { return parameterD; }
   public void writeParameterD(double value) { double old = parameterD; parameterD = value; changed(10168, value, old); }
   public void applyParameterD(double value) { writeParameterD(value); }
   public void addParameterDListener(ValueListener listener) { listen(10168, listener); }
   public void removeParameterDListener(ValueListener listener) { unlisten(10168, listener); }

   /**
    * Parameter e begins the second run at 10452 rather than following d's 10168; the letter order
    * does not predict the id, so each id must be read from its own methods.
    */
   public double getParameterE() { return parameterE; }
   public void writeParameterE(double value) { double old = parameterE; parameterE = value; changed(10452, value, old); }
   public void applyParameterE(double value) { writeParameterE(value); }
   public void addParameterEListener(ValueListener listener) { listen(10452, listener); }
   public void removeParameterEListener(ValueListener listener) { unlisten(10452, listener); }

   public double getParameterF() { return parameterF; }
   public void writeParameterF(double value) { double old = parameterF; parameterF = value; changed(10453, value, old); }
   public void applyParameterF(double value) { writeParameterF(value); }
   public void addParameterFListener(ValueListener listener) { listen(10453, listener); }
   public void removeParameterFListener(ValueListener listener) { unlisten(10453, listener); }

   public double getParameterG() { return parameterG; }
   public void writeParameterG(double value) { double old = parameterG; parameterG = value; changed(10454, value, old); }
   public void applyParameterG(double value) { writeParameterG(value); }
   public void addParameterGListener(ValueListener listener) { listen(10454, listener); }
   public void removeParameterGListener(ValueListener listener) { unlisten(10454, listener); }

   /**
    * Parameter h begins the third run at 10904, near the clip bounds' 10914 and 10915 but not
    * overlapping them.
    */
   public double getParameterH() { return parameterH; }
   public void writeParameterH(double value) { double old = parameterH; parameterH = value; changed(10904, value, old); }
   public void applyParameterH(double value) { writeParameterH(value); }
   public void addParameterHListener(ValueListener listener) { listen(10904, listener); }
   public void removeParameterHListener(ValueListener listener) { unlisten(10904, listener); }

   public double getParameterI() { return parameterI; }
   public void writeParameterI(double value) { double old = parameterI; parameterI = value; changed(10905, value, old); }
   public void applyParameterI(double value) { writeParameterI(value); }
   public void addParameterIListener(ValueListener listener) { listen(10905, listener); }
   public void removeParameterIListener(ValueListener listener) { unlisten(10905, listener); }

   public double getParameterJ() { return parameterJ; }
   public void writeParameterJ(double value) { double old = parameterJ; parameterJ = value; changed(10906, value, old); }
   public void applyParameterJ(double value) { writeParameterJ(value); }
   public void addParameterJListener(ValueListener listener) { listen(10906, listener); }
   public void removeParameterJListener(ValueListener listener) { unlisten(10906, listener); }

   public double getParameterK() { return parameterK; }
   public void writeParameterK(double value) { double old = parameterK; parameterK = value; changed(10907, value, old); }
   public void applyParameterK(double value) { writeParameterK(value); }
   public void addParameterKListener(ValueListener listener) { listen(10907, listener); }
   public void removeParameterKListener(ValueListener listener) { unlisten(10907, listener); }

   /**
    * Modulated parameters mirror the plain ones in separate fields and ids: a to d at 10170 to
    * 10173, e to g at 10455 to 10457, h to k at 10908 to 10911. Writing a plain parameter never
    * touches its modulated field.
    */
   public double getModulatedParameterA() { return modulatedParameterA; }
   public void writeModulatedParameterA(double value) { double old = modulatedParameterA; modulatedParameterA = value; changed(10170, value, old); }
   public void applyModulatedParameterA(double value) { writeModulatedParameterA(value); }
   public void addModulatedParameterAListener(ValueListener listener) { listen(10170, listener); }
   public void removeModulatedParameterAListener(ValueListener listener) { unlisten(10170, listener); }

   public double getModulatedParameterB() { return modulatedParameterB; }
   public void writeModulatedParameterB(double value) { double old = modulatedParameterB; modulatedParameterB = value; changed(10171, value, old); }
   public void applyModulatedParameterB(double value) { writeModulatedParameterB(value); }
   public void addModulatedParameterBListener(ValueListener listener) { listen(10171, listener); }
   public void removeModulatedParameterBListener(ValueListener listener) { unlisten(10171, listener); }

   public double getModulatedParameterC() { return modulatedParameterC; }
   public void writeModulatedParameterC(double value) { double old = modulatedParameterC; modulatedParameterC = value; changed(10172, value, old); }
   public void applyModulatedParameterC(double value) { writeModulatedParameterC(value); }
   public void addModulatedParameterCListener(ValueListener listener) { listen(10172, listener); }
   public void removeModulatedParameterCListener(ValueListener listener) { unlisten(10172, listener); }

   public double getModulatedParameterD() { return modulatedParameterD; }
   public void writeModulatedParameterD(double value) { double old = modulatedParameterD; modulatedParameterD = value; changed(10173, value, old); }
   public void applyModulatedParameterD(double value) { writeModulatedParameterD(value); }
   public void addModulatedParameterDListener(ValueListener listener) { listen(10173, listener); }
   public void removeModulatedParameterDListener(ValueListener listener) { unlisten(10173, listener); }

   /**
    * Modulated e starts the second run at 10455, right after plain g's 10454.
    */
   public double getModulatedParameterE() { return modulatedParameterE; }
   public void writeModulatedParameterE(double value) { double old = modulatedParameterE; modulatedParameterE = value; changed(10455, value, old); }
   public void applyModulatedParameterE(double value) { writeModulatedParameterE(value); }
   public void addModulatedParameterEListener(ValueListener listener) { listen(10455, listener); }
   public void removeModulatedParameterEListener(ValueListener listener) { unlisten(10455, listener); }

   public double getModulatedParameterF() { return modulatedParameterF; }
   public void writeModulatedParameterF(double value) { double old = modulatedParameterF; modulatedParameterF = value; changed(10456, value, old); }
   public void applyModulatedParameterF(double value) { writeModulatedParameterF(value); }
   public void addModulatedParameterFListener(ValueListener listener) { listen(10456, listener); }
   public void removeModulatedParameterFListener(ValueListener listener) { unlisten(10456, listener); }

   public double getModulatedParameterG() { return modulatedParameterG; }
   public void writeModulatedParameterG(double value) { double old = modulatedParameterG; modulatedParameterG = value; changed(10457, value, old); }
   public void applyModulatedParameterG(double value) { writeModulatedParameterG(value); }
   public void addModulatedParameterGListener(ValueListener listener) { listen(10457, listener); }
   public void removeModulatedParameterGListener(ValueListener listener) { unlisten(10457, listener); }

   /**
    * Modulated h starts the third run at 10908, right after plain k's 10907.
    */
   public double getModulatedParameterH() { return modulatedParameterH; }
   public void writeModulatedParameterH(double value) { double old = modulatedParameterH; modulatedParameterH = value; changed(10908, value, old); }
   public void applyModulatedParameterH(double value) { writeModulatedParameterH(value); }
   public void addModulatedParameterHListener(ValueListener listener) { listen(10908, listener); }
   public void removeModulatedParameterHListener(ValueListener listener) { unlisten(10908, listener); }

   public double getModulatedParameterI() { return modulatedParameterI; }
   public void writeModulatedParameterI(double value) { double old = modulatedParameterI; modulatedParameterI = value; changed(10909, value, old); }
   public void applyModulatedParameterI(double value) { writeModulatedParameterI(value); }
   public void addModulatedParameterIListener(ValueListener listener) { listen(10909, listener); }
   public void removeModulatedParameterIListener(ValueListener listener) { unlisten(10909, listener); }

   public double getModulatedParameterJ() { return modulatedParameterJ; }
   public void writeModulatedParameterJ(double value) { double old = modulatedParameterJ; modulatedParameterJ = value; changed(10910, value, old); }
   public void applyModulatedParameterJ(double value) { writeModulatedParameterJ(value); }
   public void addModulatedParameterJListener(ValueListener listener) { listen(10910, listener); }
   public void removeModulatedParameterJListener(ValueListener listener) { unlisten(10910, listener); }

   /**
    * Modulated k, at 10911, closes the last run; a value added to this class needs an id none of
    * the existing ones uses, and its write and listen calls must share it.
    */
   public double getModulatedParameterK() { return modulatedParameterK; }
   public void writeModulatedParameterK(double value) { double old = modulatedParameterK; modulatedParameterK = value; changed(10911, value, old); }
   public void applyModulatedParameterK(double value) { writeModulatedParameterK(value); }
   public void addModulatedParameterKListener(ValueListener listener) { listen(10911, listener); }
   public void removeModulatedParameterKListener(ValueListener listener) { unlisten(10911, listener); }
}
