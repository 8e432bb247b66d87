/*
 * Checks how ParameterUnits parses and formats parameter values as text. parse passes text, a
 * curve type and a default unit to parseValue and expects the result on that curve. format first
 * maps a curve value to linear with toLinear, then formats it with the unit label added. The tests
 * cover suffix recognition, round trips, parameter infos with their own range, rejected input, and
 * the inverse pair unitToLinear and linearToUnit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;

import org.junit.jupiter.api.Test;

class ParameterUnitsTest {

    /**
     * Display flags for the checks that expect the unit suffix in the output.
     */
    static final EnumSet<DisplayFlags> LABEL = EnumSet.of(DisplayFlags.ADD_UNIT_LABEL);

    /**
     * The result is on the given curve, not linear: on PITCH, "880hz" reads 81, twelve above the
     * 69 that 440 Hz maps to.
     */
    static double parse(String text, CurveType curve, Unit unit) throws ValueParseException {
        return ParameterUnits.parseValue(text, curve, unit);
    }

    /**
     * Converts the curve value to linear before formatting, so format(69, PITCH, HERTZ) gives "440
     * Hz".
     */
    static String format(double curveValue, CurveType curve, Unit unit) {
        return ParameterUnits.formatValue(ParameterUnits.toLinear(curve, curveValue), unit, LABEL);
    }

    @Test
    void eachSuffixFamilyParsesToTheCurveValue() throws ValueParseException {
        CurveType lin = CurveType.LINEAR;
        // A suffix selects its unit family: kHz multiplies by 1000 and ms divides by 1000.
        assertEquals(440, parse("440 Hz", lin, Unit.HERTZ), 1e-9);
        assertEquals(2500, parse("2.5 kHz", lin, Unit.HERTZ), 1e-9);
        assertEquals(81, parse("880hz", CurveType.PITCH, Unit.HERTZ), 1e-9);
        assertEquals(0.25, parse("250 ms", lin, Unit.SECONDS), 1e-12);
        assertEquals(2, parse("2 s", lin, Unit.SECONDS), 1e-12);
        assertEquals(-6, parse("-6 dB", CurveType.DECIBEL, Unit.DECIBEL), 1e-9);
        // A dB suffix with no default unit gives the linear gain 10^(-6/20), about 0.501.
        assertEquals(Math.pow(10, -6 / 20.0), parse("-6 dB", lin, Unit.NONE), 1e-12);
        // Percent text is read as a fraction, so 50 % becomes 0.5.
        assertEquals(0.5, parse("50 %", lin, Unit.PERCENT), 1e-12);
        assertEquals(7, parse("+7 st", CurveType.PITCH_RELATIVE, Unit.SEMITONES_RELATIVE), 1e-9);
        // On a relative semitone parameter, octave and cent suffixes convert: 1 oct is 12 and 100
        // cents is 1.
        assertEquals(12, parse("1 oct", CurveType.PITCH_RELATIVE, Unit.SEMITONES_RELATIVE), 1e-9);
        assertEquals(1, parse("100 cents", CurveType.PITCH_RELATIVE, Unit.SEMITONES_RELATIVE), 1e-9);
        // On a plain linear parameter, cents become a frequency ratio, 2^(100/1200).
        assertEquals(Math.pow(2, 100 / 1200.0), parse("100 cents", lin, Unit.NONE), 1e-12);
        assertEquals(120, parse("120 bpm", lin, Unit.BPM), 1e-12);
        // A slash reads as a plain fraction, while a colon ratio a:b reads as 1 - a/b: 1:4 gives
        // 0.75 and 4:1 gives -3.
        assertEquals(0.25, parse("1/4", lin, Unit.PERCENT), 1e-12);
        assertEquals(0.75, parse("1:4", lin, Unit.RATIO), 1e-12);
        assertEquals(-3, parse("4:1", lin, Unit.RATIO), 1e-12);
        // Note names read as pitches without regard to case: A4 is 440 Hz, and c#4 on PITCH is 61.
        assertEquals(440, parse("A4", lin, Unit.HERTZ), 1e-9);
        assertEquals(61, parse("c#4", CurveType.PITCH, Unit.SEMITONES), 1e-9);
        // Without a suffix the default unit applies: octaves and cents of the parameter itself.
        assertEquals(12, parse("1", CurveType.PITCH_RELATIVE, Unit.OCTAVES), 1e-9);
        // 1200 cents with a CENTS default is one octave, which is ratio 2 on a linear parameter.
        assertEquals(2, parse("1200", lin, Unit.CENTS), 1e-12);
    }

    @Test
    void formattingGivesTheTextBack() throws ValueParseException {
        // Hertz keeps three significant digits and switches to kHz at 1000: 2500 gives "2.50 kHz",
        // 44 gives "44.0 Hz" and 4.4 gives "4.40 Hz".
        assertEquals("2.50 kHz", format(2500, CurveType.LINEAR, Unit.HERTZ));
        assertEquals("12.0 kHz", format(12000, CurveType.LINEAR, Unit.HERTZ));
        assertEquals("440 Hz", format(69, CurveType.PITCH, Unit.HERTZ));
        assertEquals("44.0 Hz", format(44, CurveType.LINEAR, Unit.HERTZ));
        assertEquals("4.40 Hz", format(4.4, CurveType.LINEAR, Unit.HERTZ));
        assertEquals("250 ms", format(0.25, CurveType.LINEAR, Unit.SECONDS));
        assertEquals("-6.0 dB", format(-6, CurveType.DECIBEL, Unit.DECIBEL));
        // Relative semitones carry an explicit plus sign and two decimals.
        assertEquals("+7.00 st", format(7, CurveType.PITCH_RELATIVE, Unit.SEMITONES_RELATIVE));
        // 0.75 on RATIO formats back as "1:4.00", the inverse of the 1:4 parse above.
        assertEquals("1:4.00", format(0.75, CurveType.LINEAR, Unit.RATIO));
        // Each text, parsed on a LINEAR curve with the unit its suffix implies, must format back
        // to the same string.
        for (String text : new String[] { "2.50 kHz", "440 Hz", "250 ms", "-6.0 dB", "1:4.00" })
            assertEquals(text, format(parse(text, CurveType.LINEAR, unitOf(text)), CurveType.LINEAR, unitOf(text)));
        // Without ADD_UNIT_LABEL, a percentage is written without its suffix, so 0.5 gives "50.0".
        assertEquals("50.0", ParameterUnits.formatValue(0.5, Unit.PERCENT, EnumSet.noneOf(DisplayFlags.class)));
        // ALLOW_UNICODE writes the Unicode minus sign; linear 0.5 in decibels comes to about -6.0.
        String unicode = ParameterUnits.formatValue(0.5, Unit.DECIBEL, EnumSet.of(DisplayFlags.ALLOW_UNICODE,
                DisplayFlags.ADD_UNIT_LABEL, DisplayFlags.LIMITED_LENGTH));
        assertEquals("−6.0 dB", unicode);
        // Parsing accepts that Unicode minus; the 1e-2 tolerance absorbs the rounding to one
        // decimal, since -6.0 dB is about 0.501.
        assertEquals(0.5, parse(unicode, CurveType.LINEAR, Unit.DECIBEL), 1e-2);
        // Linear zero has no finite decibel value and is written as -Inf dB.
        assertEquals("-Inf dB", ParameterUnits.formatValue(0, Unit.DECIBEL, LABEL));
    }

    /**
     * Chooses the unit from the suffix for the round-trip loop; any text not ending in Hz, ms or
     * dB is treated as a ratio.
     */
    static Unit unitOf(String text) {
        return text.endsWith("Hz") ? Unit.HERTZ : text.endsWith("ms") ? Unit.SECONDS
                : text.endsWith("dB") ? Unit.DECIBEL : Unit.RATIO;
    }

    @Test
    void aParameterOfTheProgramParsesAndFormatsThroughItsInfo() throws ValueParseException {
        // Uses the parameter at index 2 of a newly created device, with its range serving as the
        // parameter info.
        NumberParameter velocity = (NumberParameter) KeyTriggerDevice.create().getParameters().get(2);
        ParameterInfo info = (ParameterSnapshot2) velocity.getRange();
        // Through that info, 80 % reads as 0.8, and 0.8 formats back as "80.0 %".
        assertEquals(0.8, ParameterUnits.parseParameterValue("80 %", info), 1e-12);
        assertEquals("80.0 %", ParameterUnits.formatParameterValue(info, 0.8, LABEL));
        // A percentage of the range is taken against the parameter's own range, not its curve.
        ParameterInfo ranged = ParameterSnapshot2.of(-1, 1, 0, CurveType.DECIBEL, CurveType.LINEAR, Unit.PERCENTAGE_OF_RANGE);
        // With range -1 to 1, 75 % of the range is -1 + 0.75 * 2 = 0.5, and 0.5 formats back as
        // "75.00 %".
        assertEquals(0.5, ParameterUnits.parseParameterValue("75 %", ranged), 1e-12);
        assertEquals("75.00 %", ParameterUnits.formatParameterValue(ranged, 0.5, LABEL));
    }

    @Test
    void unparseableTextThrowsForHertzAndSemitones() throws ValueParseException {
        // Unreadable text throws ValueParseException; the last two cases show that a zero divisor
        // and a zero on a DECIBEL curve are refused too.
        assertThrows(ValueParseException.class, () -> parse("loud", CurveType.LINEAR, Unit.HERTZ));
        assertThrows(ValueParseException.class, () -> parse("H2", CurveType.PITCH, Unit.SEMITONES));
        assertThrows(ValueParseException.class, () -> parse("1/0", CurveType.LINEAR, Unit.NONE));
        assertThrows(ValueParseException.class, () -> parse("0", CurveType.DECIBEL, Unit.NONE));
    }

    @Test
    void garbageThrowsAMeterReadsBackAndAnInfiniteInvertedRatioStaysNegative() throws ValueParseException {
        assertThrows(ValueParseException.class, () -> parse("loud", CurveType.DECIBEL, Unit.DECIBEL));
        // A value formatted in METER units parses back to the same number.
        assertEquals(2, parse(format(2, CurveType.LINEAR, Unit.METER), CurveType.LINEAR, Unit.METER), 1e-12);
        // "1:Infinity" on an inverted ratio does not throw and reads as a huge negative value.
        assertTrue(parse("1:Infinity", CurveType.LINEAR, Unit.RATIO_INVERTED) < -1e300);
    }

    @Test
    void unitToLinearAndLinearToUnitInvertEachOther() {
        // For every unit, unitToLinear followed by linearToUnit returns the input within a
        // relative 1e-6.
        for (Unit unit : Unit.values())
            for (double value : new double[] { 0.5, 3.0, 100.0 })
                assertEquals(value, ParameterUnits.linearToUnit(unit, ParameterUnits.unitToLinear(unit, value)),
                        1e-6 * value, unit.name());
        // OCTAVES and CENTS convert to frequency ratios: 1 octave is 2, and 100 cents is 2^(1/12).
        assertEquals(2, ParameterUnits.unitToLinear(Unit.OCTAVES, 1), 1e-12);
        assertEquals(Math.pow(2, 100 / 1200.0), ParameterUnits.unitToLinear(Unit.CENTS, 100), 1e-12);
    }
}
