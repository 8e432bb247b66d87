/*
 * Converts parameter values between text, physical units and parameter curves, always passing
 * through a linear middle form. unitToLinear and linearToUnit go to and from units, toLinear and
 * fromLinear go to and from curves, and the helper pairs chain one step of each. parseValue reads
 * a number with an optional suffix, lets the suffix choose unit and scale, then expresses the
 * result in the curve. formatValue goes the other way, turning a linear value into a labelled
 * string with unit-dependent rescaling and precision. PERCENTAGE_OF_RANGE parameters skip the
 * curve and go through the parameter info's normalize and denormalize instead.
 */
package unnamed;

import com.drarovan.base.sound.InvalidMIDIPitchNameException;
import com.drarovan.base.sound.PitchNames;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.EnumSet;
import java.util.Locale;

public class ParameterUnits {

    /**
     * Parses a string pair containing a number and a suffix.
     * Depending on the suffix, multiply the number value with a factor and select a specific unit
     *
     * @param s the number/suffix string pair
     * @param curve the curve the result is expressed in
     * @param unit the default unit
     * @return the value expressed in the given curve
     */
    public static double parseValue( String s, CurveType curve, Unit unit ) throws ValueParseException {
        // Splits before the first character that is not a digit, '.', ',', '∞', '/' or a space, so
        // "2.5kHz" gives "2.5" and "kHz". With limit 2, everything after that point stays in the
        // suffix, which is why ratio text such as "1:4" arrives with the suffix ":4".
        String[] splits = s.split("(?=[^0-9.,∞/ ])", 2);
        String valueStr = splits[0];
        String unitStr = (splits.length>=2) ? splits[1] : null;
        double value = 0.0;
        // Starts from the caller's default unit. A recognised suffix may replace it, and a bare
        // number keeps it.
        Unit resultUnit = unit;
        try {
            // Normalises the decimal comma, the Unicode minus sign and the infinity symbol into
            // forms the number parser takes, so "−1,5" becomes "-1.5".
            valueStr = valueStr.replace(',', '.');
            valueStr = valueStr.replace('−', '-');
            valueStr = valueStr.replace("∞", "Infinity");
            // A fraction such as "3/4" parses both sides and divides, giving 0.75 as a unitless
            // number whatever the default unit is.
            if (valueStr.contains("/")) {
                String[] parts = valueStr.split("/", 2 );
                if (parts.length != 2) {
                    throw new ValueParseException(0, "Fraction needs to contain a single slash");
                }
                value = NumberParser.parse(parts[0]) / NumberParser.parse(parts[1]);
                resultUnit = Unit.NONE;
            } else {
                value = NumberParser.parse(valueStr);
            }
        } catch (ValueParseException e) {
            // Ratio units keep the value at 0 and may still be resolved from the suffix below
            if (unit == Unit.HERTZ) {
                // Falls back to reading the whole original text as a pitch name. If that also
                // fails, the first number error is rethrown rather than the pitch error.
                try {
                    value = PitchNames.parseFrequency(s);
                } catch (InvalidMIDIPitchNameException e1) {
                    throw e;
                }
            } else if (unit == Unit.SEMITONES) {
                try {
                    value = PitchNames.parseMidiPitch(s);
                } catch (InvalidMIDIPitchNameException e1) {
                    throw e;
                }
            } else if (unit != Unit.RATIO && unit != Unit.RATIO_INVERTED) {
                throw e;
            }
        }
        // Scale applied to the parsed number before unit conversion. Suffixes such as "khz", "ms",
        // "oct" and "bars" set it, and an unknown suffix leaves both the factor and the unit
        // untouched.
        double multFactor = 1.0;
        if (unitStr != null) {
            // For RATIO, "1:4" gives 1 − 1/4 = 0.75, "4:1" gives 1 − 4 = −3 and "1:1" gives 0.
            // formatValue turns these back into "1:4.00", "4.00:1" and "1:1".
            if (unit == Unit.RATIO) {
                resultUnit = unit;
                // Drops the leading colon of the suffix, leaving the second number as text.
                String denom = unitStr.substring(1);
                multFactor = 1.0;
                if (s.equalsIgnoreCase("1:1")) {
                    value = 0.0;
                } else if (denom.equalsIgnoreCase("Infinity")) {
                    // Ratio is infinite
                    value = 1.0;
                } else {
                    // Standard ratio x:y
                    if (valueStr.equals("1")) {
                        value = 1.0 - 1.0 / NumberParser.parse(denom);
                    } else {
                        // Any other form must have 1 as its second number, and the value becomes 1
                        // minus the first number.
                        assert Asserts.verify(denom.equalsIgnoreCase("1"));
                        value = 1.0 - value;
                    }
                }
            } else if (unit == Unit.RATIO_INVERTED) {
                resultUnit = unit;
                String denom = unitStr.substring(1);
                multFactor = 1.0;
                if (s.equalsIgnoreCase("1:1")) {
                    value = 0.0;
                } else if (s.equalsIgnoreCase("1:Infinity")) {
                    // Maps to the most negative finite double rather than negative infinity, so
                    // the value itself is still finite.
                    value = -Double.MAX_VALUE;
                } else if (s.equalsIgnoreCase("Infinity:1")) {
                    value = 1.0;
                } else {
                    // Standard ratio x:y
                    if (denom.equals("1")) {
                        value = 1.0 - 1.0 / value;
                    } else {
                        assert Asserts.verify(valueStr.equalsIgnoreCase("1"));
                        value = 1.0 - NumberParser.parse(denom);
                    }
                }
            } else if (unitStr.equalsIgnoreCase("hz")) {
                resultUnit = Unit.HERTZ;
            } else if (unitStr.equalsIgnoreCase("khz")) {
                resultUnit = Unit.HERTZ;
                multFactor = 1000.0;
            } else if (unitStr.equalsIgnoreCase("s")) {
                resultUnit = Unit.SECONDS;
            } else if (unitStr.equalsIgnoreCase("ms")) {
                resultUnit = Unit.SECONDS;
                multFactor = 0.001;
            } else if (unitStr.equalsIgnoreCase("st")) {
                // A MODULE_SEMITONES default keeps its unit, so "12st" there becomes 12 × 1/120 =
                // 0.1 linear. Any other default switches to relative semitones, where "12st" gives
                // 2^(12/12) = 2.
                if (resultUnit != Unit.MODULE_SEMITONES) {
                    resultUnit = Unit.SEMITONES_RELATIVE;
                }
            } else if (unitStr.equalsIgnoreCase("oct")) {
                if (resultUnit != Unit.MODULE_SEMITONES) {
                    resultUnit = Unit.SEMITONES_RELATIVE;
                }
                // Octaves are read as twelve semitones, so "1oct" becomes 12 relative semitones, a
                // linear factor of 2.
                multFactor = 12.0;
            } else if (unitStr.equalsIgnoreCase("db")) {
                resultUnit = Unit.DECIBEL;
            } else if (unitStr.equalsIgnoreCase("%")) {
                resultUnit = Unit.PERCENT;
            } else if (unitStr.equalsIgnoreCase("bpm")) {
                resultUnit = Unit.BPM;
            } else if (unitStr.equalsIgnoreCase("beats")) {
                resultUnit = Unit.BEAT_TIME;
            } else if (unitStr.equalsIgnoreCase("bars")) {
                resultUnit = Unit.BEAT_TIME;
                multFactor = 4.0;
            } else if (unitStr.equalsIgnoreCase("k")) {
                // A bare "k" scales by 1000 but keeps the default unit, so "2k" with a hertz
                // default is 2000 Hz.
                multFactor = 1000.0;
            } else if (unitStr.equalsIgnoreCase("m")) {
                // With a METER default, "m" means metres and leaves the number as is. Otherwise it
                // is a milli prefix, so "100m" with a hertz default is 0.1 Hz.
                if (unit != Unit.METER) {
                    multFactor = 0.001;
                }
            } else if (unitStr.equalsIgnoreCase("cents") || unitStr.equalsIgnoreCase("c")) {
                // Under MODULE_SEMITONES, cents become hundredths of a semitone in that same unit.
                // Elsewhere the value is tagged as cents.
                if (resultUnit == Unit.MODULE_SEMITONES) {
                    multFactor = 0.01;
                } else {
                    resultUnit = Unit.CENTS;
                }
            }
        }
        // On a relative-pitch curve, cents are rewritten as hundredths of relative semitones. So
        // "50c" becomes 0.5 semitones, linear 2^(0.5/12), and the curve returns 0.5.
        if (curve == CurveType.PITCH_RELATIVE) {
            if (resultUnit == Unit.CENTS) {
                resultUnit = Unit.SEMITONES_RELATIVE;
                multFactor = 0.01;
            }
        }

        // Both stages are checked, because a finite number can still give an infinite result. With
        // value 0, unit NONE and a DECIBEL curve, 20·log10(0) is −∞ and the text is rejected.
        double linearValue = unitToLinear(resultUnit, value * multFactor);
        if (!Double.isFinite(linearValue)) {
            throw new ValueParseException(0, "Linear value is not finite");
        }
        double finalValue = fromLinear(curve, linearValue);
        if (!Double.isFinite(finalValue)) {
            throw new ValueParseException(0, "Value is not finite");
        }
        return finalValue;
    }

    public static double parseParameterValue( String valueStr, ParameterInfo parameterInfo) throws ValueParseException {
        // Range-percentage parameters skip their own curve: "50" parses linearly to 50 × 0.01 =
        // 0.5, and that fraction goes to the parameter info's denormalize to give the returned
        // value.
        if (parameterInfo.getUnit() == Unit.PERCENTAGE_OF_RANGE) {
            double resultValue = parseValue(valueStr, CurveType.LINEAR, parameterInfo.getUnit());
            return parameterInfo.denormalize(resultValue);
        } else {
            return parseValue(valueStr, parameterInfo.getCurve(), parameterInfo.getUnit());
        }
    }


    /**
     * Each of the three helpers here chains one conversion into linear form with one out of it.
     * For example, toCurveFromUnit(12, SEMITONES_RELATIVE, LINEAR) gives 2.
     */
    public static double toCurveFromUnit( double value, Unit unit, CurveType curve) {
        double linearValue = unitToLinear(unit, value);
        return fromLinear(curve, linearValue);
    }

    public static double toUnitFromCurve( double value, CurveType curve, Unit unit) {
        double linearValue = toLinear( curve, value);
        return linearToUnit( unit, linearValue);
    }

    public static double convertCurve( double value, CurveType curve1, CurveType curve2) {
        double linearValue = toLinear( curve1, value);
        return fromLinear( curve2, linearValue);
    }

    /**
     * Maps a curve-space value to its linear form, and fromLinear is the inverse for each case.
     * PITCH treats the value as a MIDI note number with 69 at 440 Hz, so 81 gives 880. Curves with
     * no case return the value unchanged.
     */
    public static double toLinear( CurveType curve, double param) {
        switch( curve) {
            case LINEAR:
                return param;
            case DECIBEL:
                return Math.pow( 10.0, param / 20.0);
            case PITCH:
                return 440.0 * Math.pow( 2.0, (param - 69.0)/12.0);
            case PITCH_RELATIVE:
                return Math.pow( 2.0, param / 12.0);
            case LOG10:
                return Math.pow( 10.0, param);
            case RECIPROCAL:
                // Self-inverse, like its counterpart in fromLinear. A zero input gives infinity.
                return 1.0 / param;
            case CUBE_ROOT:
                 // This curve stores the cube root, so going to linear cubes it: 0.5 gives 0.125.
                 return param * param * param;
            case LOG:
                return Math.exp( param);
        }
        return param;
    }

    // Converts a linear value into the specified curve
    public static double fromLinear( CurveType curve, double param) {
        switch( curve) {
            case LINEAR:
                return param;
            case DECIBEL:
                // Uses the magnitude, so 0.5 and −0.5 both give about −6.02 dB, and zero gives −∞.
                return  20.0 * Math.log10( Math.abs(param));
            case PITCH:
                return 69.0 + 12.0 * Math.log(param / 440.0) / Math.log(2.0);
            case PITCH_RELATIVE:
                return 12.0 * Math.log(param) / Math.log(2.0);
            case LOG10:
                return Math.log10( param);
            case RECIPROCAL:
                return 1.0 / param;
            case CUBE_ROOT:
                 // Takes the root of the magnitude and restores the sign, since Math.pow with a
                 // fractional exponent returns NaN for a negative base. So −8 gives −2.
                 return Math.pow( Math.abs(param), 1.0/3.0) * Math.signum(param);
            case LOG:
                return Math.log( param);
        }
        return param;
    }


    /**
     * Converts a value from a specified unit into a linear value.
     *
     * @param unit the unit of the value
     * @param paramValue the value
     * @return the value in the units linear equivalent
     */
    public static double unitToLinear( Unit unit, double paramValue) {
        // Each case is undone by the matching case in linearToUnit. Relative units give frequency
        // factors: 12 SEMITONES_RELATIVE, 1 OCTAVES and 1200 CENTS all give 2, and 20 dB gives 10.
        // SEMITONES is absolute, with 69 giving 440.
        switch( unit) {
            case NONE:
            case HERTZ:
            case SECONDS:
            case METER:
            case BPM:
                return paramValue;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return 0.01 * paramValue;
            case MILLISECONDS:
                return 0.001 * paramValue;
            case MODULE_SEMITONES:
                // Roughly 1/120, the inverse of the 120 in linearToUnit, so 120 module semitones
                // map to 1.
                return 0.008333333333333333 * paramValue;
            case DECIBEL:
                return Math.pow( 10.0, paramValue / 20.0);
            case OCTAVES:
                return Math.pow( 2.0, paramValue);
            case SEMITONES:
                return 440.0 * Math.pow( 2.0, (paramValue - 69.0) / 12.0);
            case SEMITONES_RELATIVE:
                return Math.pow( 2.0, paramValue / 12.0);
            case CENTS:
                return Math.pow( 2.0, paramValue / 1200.0);
            case RATIO:
                return paramValue;
            case MIDI128:
                // About 1/127, pairing with the ×127 in linearToUnit, so 127 maps to about 1.
                return paramValue * 0.007874015718698502;
        }
        return paramValue;
    }

    /**
     * Converts a linear value back into a unit.
     *
     * @param unit the unit to convert to
     * @param paramValue the linear value
     * @return the parameter converted into the unit
     */
    public static  double linearToUnit(Unit unit, double paramValue) {
        switch( unit) {
            case NONE:
            case HERTZ:
            case SECONDS:
            case METER:
            case BPM:
                return paramValue;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return paramValue * 100.0;
            case MILLISECONDS:
                return paramValue * 1000.0;
            case MODULE_SEMITONES:
                return paramValue * 120.0;
            case DECIBEL:
                // Non-positive input has no real logarithm: 0 gives −∞ and negatives give NaN. The
                // same holds for the other logarithmic cases below.
                return 20.0 * Math.log10(paramValue);
            case OCTAVES:
                return Math.log(paramValue) / Math.log(2.0);
            case SEMITONES:
                return 69.0 + 12.0 * Math.log(paramValue / 440.0) / Math.log(2.0);
            case SEMITONES_RELATIVE:
                return 12.0 * Math.log(paramValue) / Math.log(2.0);
            case CENTS:
                return 1200.0 * Math.log(paramValue) / Math.log(2.0);
            case RATIO:
                return paramValue;
            case MIDI128:
                return paramValue * 127.0;
        }
        return paramValue;
    }


    /**
     * SEMITONES and units without a case get an empty label, which formatValue treats as having no
     * label at all.
     */
    public static String unitLabel( Unit unit) {
        switch( unit) {
            case HERTZ:
                return "Hz";
            case SECONDS:
                return "s";
            case METER:
                return "m";
            case BPM:
                return "BPM";
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return "%";
            case MILLISECONDS:
                return "ms";
            case MODULE_SEMITONES:
            case SEMITONES_RELATIVE:
                return "st";
            case DECIBEL:
                return "dB";
            case OCTAVES:
                return "oct";
            case SEMITONES:
                return "";
            case CENTS:
                return "cents";
            case DEGREES:
                return "°";
        }
        return "";
    }

    /**
     * Range-percentage parameters are normalized through the parameter info rather than a curve,
     * and formatValue then multiplies by 100 for display.
     */
    public static String formatParameterValue(ParameterInfo parameterInfo, double value, EnumSet displayFlags) {
        CurveType curveType = parameterInfo.getCurve();
        Unit unit = parameterInfo.getUnit();
        double linearValue = (unit == Unit.PERCENTAGE_OF_RANGE) ? parameterInfo.normalize(value) : toLinear(curveType, value);
        return formatValue(linearValue, unit, displayFlags);
    }

    public static String formatValue(double linearValue, Unit unit, EnumSet displayFlags) {
        // Converts to display units first. The unit cases below may rescale v again and switch the
        // label, so 2500 Hz becomes 2.5 with "kHz".
        double v = linearToUnit(unit, linearValue);
        String label = unitLabel(unit);
        String secondaryLabel = "";
        boolean minimalLength = displayFlags.contains(DisplayFlags.LIMITED_LENGTH);
        boolean includeLabel = displayFlags.contains(DisplayFlags.ADD_UNIT_LABEL);
        boolean mapLabel = displayFlags.contains(DisplayFlags.IS_AXIS_LABEL);
        boolean useUnicodeSymbols = displayFlags.contains(DisplayFlags.ALLOW_UNICODE);
        // Two decimals by default, kept by units whose case does not set precision, such as
        // OCTAVES and SEMITONES.
        int prec = 2;
        boolean showPlus = false;

        switch( unit) {
            case HERTZ:
                if (!minimalLength) {
                    // The note name is appended only when length is not limited and Unicode is
                    // allowed.
                    if (useUnicodeSymbols) {
                        secondaryLabel = "   " + PitchNames.noteName(v);
                    }
                }
                // Decimals shrink as the magnitude grows: 440 shows as "440", 12500 as "12.5" kHz
                // and 2500 as "2.50" kHz.
                if (Math.abs(v) >= 1000.0) {
                    label = "kHz";
                    v *= 0.001;
                    prec = Math.abs(v) >= 10.0 ? 1 : 2;
                } else {
                    prec = Math.abs(v) >= 100.0 ? 0 : (Math.abs(v) >= 10.0 ? 1 : 2);
                }
                break;
            case SECONDS:
                // Sub-second times switch to milliseconds before precision is chosen, so 0.25 s
                // shows as "250 ms" with no decimals.
                if (Math.abs(v) < 1.0) {
                    v = v * 1000.0;
                    label = "ms";
                }
                prec = Math.abs(v) >= 100.0 ? 0 : (Math.abs(v) >= 10.0 ? 1 : 2);
                break;
            case METER:
                if (Math.abs(v) < 1.0) {
                    v = v * 100.0;
                    label = "cm";
                }
                prec = Math.abs(v) >= 100.0 ? 0 : (Math.abs(v) >= 10.0 ? 1 : 2);
                break;
            case OCTAVES:
                 break;
            case SEMITONES_RELATIVE:
                showPlus = true;
                break;
            case CENTS:
                prec = 0;
                break;
            case PERCENT:
                prec = Math.abs(v) >= 100.0 ? 0 : (Math.abs(v) >= 10.0 ? 1 : 2);
                break;
            case DECIBEL:
                prec = Math.abs(v) >= 100.0 ? 0 : 1;
                showPlus = true;
                // Anything under −160 dB, including the −∞ from a zero amplitude, shows as minus
                // infinity with the label. This early return ignores ADD_UNIT_LABEL.
                if (v < -160.0) {
                    return (useUnicodeSymbols ? "−∞ " : "-Inf ") + label;
                }
                break;
            case SEMITONES:
                showPlus = false;
                break;
            case RATIO:
                // Ratio cases return early and ignore all display flags. They invert the encoding
                // from parseValue, so 0.75 prints "1:4.00" and −3 prints "4.00:1".
                if (linearValue == 0.0) {
                    return "1:1";
                } else if (linearValue > 0.0) {
                    return String.format(java.util.Locale.ENGLISH,"1:%.2f", 1.0 / (1.0 - linearValue));
                }
                return String.format(java.util.Locale.ENGLISH,"%.2f:1", 1.0 - linearValue);
            case RATIO_INVERTED:
                if (linearValue == 0.0) {
                    return "1:1";
                } else if (linearValue > 0.0) {
                    return String.format(java.util.Locale.ENGLISH,"%.2f:1", 1.0 / (1.0 - linearValue));
                }
                return String.format(java.util.Locale.ENGLISH,"1:%.2f", 1.0 - linearValue);
            case MIDI128:
                prec = 1;
                break;
            case DEGREES:
                prec = 0;
                break;
        }
        // With no label text at all, ADD_UNIT_LABEL is ignored so no stray space is appended.
        if (label.isEmpty() && secondaryLabel.isEmpty()) {
            includeLabel = false;
        }
        String finalStr;
        // Axis labels use up to six decimals with trailing zeros dropped, so 2.5 prints "2.5"
        // rather than a fixed "2.50".
        if (mapLabel) {
            DecimalFormat decimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            decimalFormat.setMaximumFractionDigits(6);
            // The plus sign is added only for non-zero values, so zero prints without one.
            if (showPlus && v != 0.0) {
                decimalFormat.setPositivePrefix("+");
            }
            finalStr = decimalFormat.format(v) + (includeLabel ? " " + label + secondaryLabel : "");
        }
        else {
            // Builds a pattern such as "%+.1f %s%s" for decibels, so a gain of 0.5 gives "-6.0
            // dB". When the label is left out, String.format simply does not use the extra label
            // arguments.
            String code = "%" + (showPlus && v != 0.0 ? "+" : "") + "." + prec + "f" + (includeLabel ? " %s%s" : "");
            finalStr = String.format(java.util.Locale.ENGLISH, code, v, label, secondaryLabel);
        }
        // String.format writes infinite values as "Infinity", and shortening that to "Inf" lets
        // the Unicode step swap in the ∞ sign. The Unicode step also turns every hyphen in the
        // string, labels included, into the minus sign.
        finalStr = finalStr.replace("Infinity", "Inf");
        if (useUnicodeSymbols) {
            finalStr = finalStr.replace("-", "−");
            finalStr = finalStr.replace("Inf", "∞");
        }
        return finalStr;
    }
}
