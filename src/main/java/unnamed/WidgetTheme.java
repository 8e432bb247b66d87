/*
 * Builds a named theme from a fixed, ordered list of singleton theme elements and brings them up
 * in three sweeps. register is the entry point. It asks the registry for a theme under the name,
 * and only when none is found does it construct a WidgetTheme, add it to the registry and call
 * initialize. The private constructor attaches the element singletons as members in a set order.
 * initialize applies the context settings, then runs declare, resolve and complete as three
 * separate passes over the elements, while isAvailable reports whether the feature gate taken from
 * the theme key is enabled.
 */
package unnamed;

/**
 * 小部件主题
 */
public class WidgetTheme extends Theme {
    /**
     * Static field initializers run in textual order, so KEY is built first. FEATURES below reads
     * KEY, so KEY must stay declared above it, or that initializer would see null and throw.
     */
    private static final ThemeKey KEY = new WidgetThemeKey("widget_theme");
    /**
     * Obtained once from KEY when the class is initialized; every isAvailable call queries this
     * same gate object.
     */
    private static final FeatureGate FEATURES = KEY.getFeatureGate();

    /**
     * Returns the gate's answer for a fixed gate name at ReleaseLevel.MAJOR, with isSystem passed
     * through unchanged as the third argument.
     */
    public static boolean isAvailable(boolean isSystem) {
        return FEATURES.isEnabled("ramona-code-gen", ReleaseLevel.MAJOR, isSystem, "");
    }

    public static void register(ThemeRegistry themeRegistry) {
        // Evaluated only when the JVM runs with assertions enabled (-ea); without that flag
        // isAvailable is not called here and registration goes ahead whatever the gate says. The
        // value passed as isSystem is whether themeRegistry is non-null.
        assert isAvailable(themeRegistry != null);
        // Deduplicates by name, using the same literal the constructor passes to super. When find
        // returns an earlier theme, the registry is left untouched and no second WidgetTheme is
        // built or initialized.
        if (themeRegistry.find("widget_theme") == null) {
            // Constructed only after the name lookup above found nothing.
            WidgetTheme theme = new WidgetTheme();
            // The theme is added before initialize runs. If initialize throws, the partly
            // initialized theme stays in the registry, and a later register call will find it and
            // skip initialization.
            themeRegistry.add(theme);
            theme.initialize();
        }
    }

    /**
     * Holds the first WidgetTheme ever constructed; later instances, for example one built for
     * another registry, do not replace it.
     */
    private static WidgetTheme INSTANCE;

    /**
     * Only reachable through register. Because the elements are static INSTANCE objects, a second
     * WidgetTheme would hold the very same element objects as the first one.
     */
    private WidgetTheme() {
        // This name is the same literal used for KEY and for the find lookup in register.
        super("widget_theme");
        // Set before any addMember call, so INSTANCE is already non-null if anything reached from
        // the constructor reads it.
        if (INSTANCE == null) {
            INSTANCE = this;
        }

        addMember(FirstThemeElement.INSTANCE);

        addMember(SecondThemeElement.INSTANCE);

        addMember(ThirdThemeElement.INSTANCE);

        addMember(FourthThemeElement.INSTANCE);

        addMember(FifthThemeElement.INSTANCE);

        addMember(SixthThemeElement.INSTANCE);

        addMember(SeventhThemeElement.INSTANCE);

        addMember(EighthThemeElement.INSTANCE);

        addMember(NinthThemeElement.INSTANCE);

        addMember(TenthThemeElement.INSTANCE);

        addMember(EleventhThemeElement.INSTANCE);

        addMember(TwelfthThemeElement.INSTANCE);

        addMember(ThirteenthThemeElement.INSTANCE);

        addMember(FourteenthThemeElement.INSTANCE);

        addMember(FifteenthThemeElement.INSTANCE);

        addMember(SixteenthThemeElement.INSTANCE);

        addMember(SeventeenthThemeElement.INSTANCE);

        addMember(EighteenthThemeElement.INSTANCE);

        addMember(NineteenthThemeElement.INSTANCE);

        addMember(TwentiethThemeElement.INSTANCE);

        addMember(TwentyFirstThemeElement.INSTANCE);

        addMember(TwentySecondThemeElement.INSTANCE);

        addMember(TwentyThirdThemeElement.INSTANCE);

        addMember(TwentyFourthThemeElement.INSTANCE);

        addMember(TwentyFifthThemeElement.INSTANCE);

        addMember(TwentySixthThemeElement.INSTANCE);

        addMember(TwentySeventhThemeElement.INSTANCE);

        addMember(TwentyEighthThemeElement.INSTANCE);

        addMember(TwentyNinthThemeElement.INSTANCE);

        addMember(ThirtiethThemeElement.INSTANCE);

        addMember(ThirtyFirstThemeElement.INSTANCE);

        addMember(ThirtySecondThemeElement.INSTANCE);

        addMember(ThirtyThirdThemeElement.INSTANCE);

        addMember(ThirtyFourthThemeElement.INSTANCE);

        // Members are attached one call at a time in ordinal order, so moving a line here changes
        // the order in which addMember sees the elements.
        addMember(ThirtyFifthThemeElement.INSTANCE);

        addMember(ThirtySixthThemeElement.INSTANCE);

        addMember(ThirtySeventhThemeElement.INSTANCE);

        addMember(ThirtyEighthThemeElement.INSTANCE);

        addMember(ThirtyNinthThemeElement.INSTANCE);

        addMember(FortiethThemeElement.INSTANCE);

        addMember(FortyFirstThemeElement.INSTANCE);

        addMember(FortySecondThemeElement.INSTANCE);

        addMember(FortyThirdThemeElement.INSTANCE);

        addMember(FortyFourthThemeElement.INSTANCE);

        addMember(FortyFifthThemeElement.INSTANCE);

        addMember(FortySixthThemeElement.INSTANCE);

        addMember(FortySeventhThemeElement.INSTANCE);

        addMember(FortyEighthThemeElement.INSTANCE);

        addMember(FortyNinthThemeElement.INSTANCE);

        addMember(FiftiethThemeElement.INSTANCE);

        addMember(FiftyFirstThemeElement.INSTANCE);

        addMember(FiftySecondThemeElement.INSTANCE);

        addMember(FiftyThirdThemeElement.INSTANCE);

        addMember(FiftyFourthThemeElement.INSTANCE);

        addMember(FiftyFifthThemeElement.INSTANCE);

        addMember(FiftySixthThemeElement.INSTANCE);

        addMember(FiftySeventhThemeElement.INSTANCE);

        addMember(FiftyEighthThemeElement.INSTANCE);

        addMember(FiftyNinthThemeElement.INSTANCE);

        addMember(SixtiethThemeElement.INSTANCE);

        addMember(SixtyFirstThemeElement.INSTANCE);

        addMember(SixtySecondThemeElement.INSTANCE);

        addMember(SixtyThirdThemeElement.INSTANCE);

        addMember(SixtyFourthThemeElement.INSTANCE);

        addMember(SixtyFifthThemeElement.INSTANCE);

        addMember(SixtySixthThemeElement.INSTANCE);

        addMember(SixtySeventhThemeElement.INSTANCE);

        addMember(SixtyEighthThemeElement.INSTANCE);

        addMember(SixtyNinthThemeElement.INSTANCE);

        addMember(SeventiethThemeElement.INSTANCE);

        addMember(SeventyFirstThemeElement.INSTANCE);

        addMember(SeventySecondThemeElement.INSTANCE);

        addMember(SeventyThirdThemeElement.INSTANCE);

        addMember(SeventyFourthThemeElement.INSTANCE);

        // Last member attached. initialize names each element explicitly rather than looping over
        // the members, so an element added here gets declare, resolve or complete only if matching
        // calls are also written there.
        addMember(SeventyFifthThemeElement.INSTANCE);
    }

    // 依次对成员执行三个阶段:declare、resolve、complete
    private void initialize() {
        // Runs first, ahead of every declare call below, so configuration from the context
        // settings is in place before the first phase starts.
        configure(getContext().getSettings());

        // Phase one: declare runs on the elements from First through SeventySecond before any
        // resolve is called. Keeping the phases as separate sweeps lets a resolve rely on
        // declarations made by any element in the sweep, including ones listed later. Interleaving
        // declare, resolve and complete per element would lose that.
        FirstThemeElement.INSTANCE.declare();

        SecondThemeElement.INSTANCE.declare();

        ThirdThemeElement.INSTANCE.declare();

        FourthThemeElement.INSTANCE.declare();

        FifthThemeElement.INSTANCE.declare();

        SixthThemeElement.INSTANCE.declare();

        SeventhThemeElement.INSTANCE.declare();

        EighthThemeElement.INSTANCE.declare();

        NinthThemeElement.INSTANCE.declare();

        TenthThemeElement.INSTANCE.declare();

        EleventhThemeElement.INSTANCE.declare();

        TwelfthThemeElement.INSTANCE.declare();

        ThirteenthThemeElement.INSTANCE.declare();

        FourteenthThemeElement.INSTANCE.declare();

        FifteenthThemeElement.INSTANCE.declare();

        SixteenthThemeElement.INSTANCE.declare();

        SeventeenthThemeElement.INSTANCE.declare();

        EighteenthThemeElement.INSTANCE.declare();

        NineteenthThemeElement.INSTANCE.declare();

        TwentiethThemeElement.INSTANCE.declare();

        TwentyFirstThemeElement.INSTANCE.declare();

        TwentySecondThemeElement.INSTANCE.declare();

        TwentyThirdThemeElement.INSTANCE.declare();

        TwentyFourthThemeElement.INSTANCE.declare();

        TwentyFifthThemeElement.INSTANCE.declare();

        TwentySixthThemeElement.INSTANCE.declare();

        TwentySeventhThemeElement.INSTANCE.declare();

        TwentyEighthThemeElement.INSTANCE.declare();

        TwentyNinthThemeElement.INSTANCE.declare();

        ThirtiethThemeElement.INSTANCE.declare();

        ThirtyFirstThemeElement.INSTANCE.declare();

        ThirtySecondThemeElement.INSTANCE.declare();

        ThirtyThirdThemeElement.INSTANCE.declare();

        ThirtyFourthThemeElement.INSTANCE.declare();

        ThirtyFifthThemeElement.INSTANCE.declare();

        ThirtySixthThemeElement.INSTANCE.declare();

        // Ordinal order holds within each sweep, so an element's declare always follows the
        // declare calls of the elements listed before it.
        ThirtySeventhThemeElement.INSTANCE.declare();

        ThirtyEighthThemeElement.INSTANCE.declare();

        ThirtyNinthThemeElement.INSTANCE.declare();

        FortiethThemeElement.INSTANCE.declare();

        FortyFirstThemeElement.INSTANCE.declare();

        FortySecondThemeElement.INSTANCE.declare();

        FortyThirdThemeElement.INSTANCE.declare();

        FortyFourthThemeElement.INSTANCE.declare();

        FortyFifthThemeElement.INSTANCE.declare();

        FortySixthThemeElement.INSTANCE.declare();

        FortySeventhThemeElement.INSTANCE.declare();

        FortyEighthThemeElement.INSTANCE.declare();

        FortyNinthThemeElement.INSTANCE.declare();

        FiftiethThemeElement.INSTANCE.declare();

        FiftyFirstThemeElement.INSTANCE.declare();

        FiftySecondThemeElement.INSTANCE.declare();

        FiftyThirdThemeElement.INSTANCE.declare();

        FiftyFourthThemeElement.INSTANCE.declare();

        FiftyFifthThemeElement.INSTANCE.declare();

        FiftySixthThemeElement.INSTANCE.declare();

        FiftySeventhThemeElement.INSTANCE.declare();

        FiftyEighthThemeElement.INSTANCE.declare();

        FiftyNinthThemeElement.INSTANCE.declare();

        SixtiethThemeElement.INSTANCE.declare();

        SixtyFirstThemeElement.INSTANCE.declare();

        SixtySecondThemeElement.INSTANCE.declare();

        SixtyThirdThemeElement.INSTANCE.declare();

        SixtyFourthThemeElement.INSTANCE.declare();

        SixtyFifthThemeElement.INSTANCE.declare();

        SixtySixthThemeElement.INSTANCE.declare();

        SixtySeventhThemeElement.INSTANCE.declare();

        SixtyEighthThemeElement.INSTANCE.declare();

        SixtyNinthThemeElement.INSTANCE.declare();

        SeventiethThemeElement.INSTANCE.declare();

        SeventyFirstThemeElement.INSTANCE.declare();

        // End of the declare sweep; SeventySecond is the last element named in each of the three
        // sweeps.
        SeventySecondThemeElement.INSTANCE.declare();

        // Phase two starts only after the whole declare sweep has returned. An exception from any
        // declare stops initialize before any resolve runs.
        FirstThemeElement.INSTANCE.resolve();

        SecondThemeElement.INSTANCE.resolve();

        ThirdThemeElement.INSTANCE.resolve();

        FourthThemeElement.INSTANCE.resolve();

        FifthThemeElement.INSTANCE.resolve();

        SixthThemeElement.INSTANCE.resolve();

        SeventhThemeElement.INSTANCE.resolve();

        EighthThemeElement.INSTANCE.resolve();

        NinthThemeElement.INSTANCE.resolve();

        TenthThemeElement.INSTANCE.resolve();

        EleventhThemeElement.INSTANCE.resolve();

        TwelfthThemeElement.INSTANCE.resolve();

        ThirteenthThemeElement.INSTANCE.resolve();

        FourteenthThemeElement.INSTANCE.resolve();

        FifteenthThemeElement.INSTANCE.resolve();

        SixteenthThemeElement.INSTANCE.resolve();

        SeventeenthThemeElement.INSTANCE.resolve();

        EighteenthThemeElement.INSTANCE.resolve();

        NineteenthThemeElement.INSTANCE.resolve();

        TwentiethThemeElement.INSTANCE.resolve();

        TwentyFirstThemeElement.INSTANCE.resolve();

        TwentySecondThemeElement.INSTANCE.resolve();

        TwentyThirdThemeElement.INSTANCE.resolve();

        TwentyFourthThemeElement.INSTANCE.resolve();

        TwentyFifthThemeElement.INSTANCE.resolve();

        TwentySixthThemeElement.INSTANCE.resolve();

        TwentySeventhThemeElement.INSTANCE.resolve();

        TwentyEighthThemeElement.INSTANCE.resolve();

        TwentyNinthThemeElement.INSTANCE.resolve();

        ThirtiethThemeElement.INSTANCE.resolve();

        ThirtyFirstThemeElement.INSTANCE.resolve();

        ThirtySecondThemeElement.INSTANCE.resolve();

        ThirtyThirdThemeElement.INSTANCE.resolve();

        ThirtyFourthThemeElement.INSTANCE.resolve();

        ThirtyFifthThemeElement.INSTANCE.resolve();

        // Resolve order mirrors declare order. A resolve that depends on another element's resolve
        // result works only if that element is listed earlier.
        ThirtySixthThemeElement.INSTANCE.resolve();

        ThirtySeventhThemeElement.INSTANCE.resolve();

        ThirtyEighthThemeElement.INSTANCE.resolve();

        ThirtyNinthThemeElement.INSTANCE.resolve();

        FortiethThemeElement.INSTANCE.resolve();

        FortyFirstThemeElement.INSTANCE.resolve();

        FortySecondThemeElement.INSTANCE.resolve();

        FortyThirdThemeElement.INSTANCE.resolve();

        FortyFourthThemeElement.INSTANCE.resolve();

        FortyFifthThemeElement.INSTANCE.resolve();

        FortySixthThemeElement.INSTANCE.resolve();

        FortySeventhThemeElement.INSTANCE.resolve();

        FortyEighthThemeElement.INSTANCE.resolve();

        FortyNinthThemeElement.INSTANCE.resolve();

        FiftiethThemeElement.INSTANCE.resolve();

        FiftyFirstThemeElement.INSTANCE.resolve();

        FiftySecondThemeElement.INSTANCE.resolve();

        FiftyThirdThemeElement.INSTANCE.resolve();

        FiftyFourthThemeElement.INSTANCE.resolve();

        FiftyFifthThemeElement.INSTANCE.resolve();

        FiftySixthThemeElement.INSTANCE.resolve();

        FiftySeventhThemeElement.INSTANCE.resolve();

        FiftyEighthThemeElement.INSTANCE.resolve();

        FiftyNinthThemeElement.INSTANCE.resolve();

        SixtiethThemeElement.INSTANCE.resolve();

        SixtyFirstThemeElement.INSTANCE.resolve();

        SixtySecondThemeElement.INSTANCE.resolve();

        SixtyThirdThemeElement.INSTANCE.resolve();

        SixtyFourthThemeElement.INSTANCE.resolve();

        SixtyFifthThemeElement.INSTANCE.resolve();

        SixtySixthThemeElement.INSTANCE.resolve();

        SixtySeventhThemeElement.INSTANCE.resolve();

        SixtyEighthThemeElement.INSTANCE.resolve();

        SixtyNinthThemeElement.INSTANCE.resolve();

        SeventiethThemeElement.INSTANCE.resolve();

        SeventyFirstThemeElement.INSTANCE.resolve();

        SeventySecondThemeElement.INSTANCE.resolve();

        // Phase three: complete runs only after every resolve in the previous sweep has returned,
        // in the same ordinal order.
        FirstThemeElement.INSTANCE.complete();

        SecondThemeElement.INSTANCE.complete();

        ThirdThemeElement.INSTANCE.complete();

        FourthThemeElement.INSTANCE.complete();

        FifthThemeElement.INSTANCE.complete();

        SixthThemeElement.INSTANCE.complete();

        SeventhThemeElement.INSTANCE.complete();

        EighthThemeElement.INSTANCE.complete();

        NinthThemeElement.INSTANCE.complete();

        TenthThemeElement.INSTANCE.complete();

        EleventhThemeElement.INSTANCE.complete();

        TwelfthThemeElement.INSTANCE.complete();

        ThirteenthThemeElement.INSTANCE.complete();

        FourteenthThemeElement.INSTANCE.complete();

        FifteenthThemeElement.INSTANCE.complete();

        SixteenthThemeElement.INSTANCE.complete();

        SeventeenthThemeElement.INSTANCE.complete();

        EighteenthThemeElement.INSTANCE.complete();

        NineteenthThemeElement.INSTANCE.complete();

        TwentiethThemeElement.INSTANCE.complete();

        TwentyFirstThemeElement.INSTANCE.complete();

        TwentySecondThemeElement.INSTANCE.complete();

        TwentyThirdThemeElement.INSTANCE.complete();

        TwentyFourthThemeElement.INSTANCE.complete();

        TwentyFifthThemeElement.INSTANCE.complete();

        TwentySixthThemeElement.INSTANCE.complete();

        TwentySeventhThemeElement.INSTANCE.complete();

        TwentyEighthThemeElement.INSTANCE.complete();

        TwentyNinthThemeElement.INSTANCE.complete();

        ThirtiethThemeElement.INSTANCE.complete();

        ThirtyFirstThemeElement.INSTANCE.complete();

        ThirtySecondThemeElement.INSTANCE.complete();

        ThirtyThirdThemeElement.INSTANCE.complete();

        ThirtyFourthThemeElement.INSTANCE.complete();

        ThirtyFifthThemeElement.INSTANCE.complete();

        ThirtySixthThemeElement.INSTANCE.complete();

        ThirtySeventhThemeElement.INSTANCE.complete();

        ThirtyEighthThemeElement.INSTANCE.complete();

        ThirtyNinthThemeElement.INSTANCE.complete();

        FortiethThemeElement.INSTANCE.complete();

        FortyFirstThemeElement.INSTANCE.complete();

        FortySecondThemeElement.INSTANCE.complete();

        FortyThirdThemeElement.INSTANCE.complete();

        FortyFourthThemeElement.INSTANCE.complete();

        FortyFifthThemeElement.INSTANCE.complete();

        FortySixthThemeElement.INSTANCE.complete();

        FortySeventhThemeElement.INSTANCE.complete();

        FortyEighthThemeElement.INSTANCE.complete();

        FortyNinthThemeElement.INSTANCE.complete();

        FiftiethThemeElement.INSTANCE.complete();

        FiftyFirstThemeElement.INSTANCE.complete();

        FiftySecondThemeElement.INSTANCE.complete();

        FiftyThirdThemeElement.INSTANCE.complete();

        FiftyFourthThemeElement.INSTANCE.complete();

        FiftyFifthThemeElement.INSTANCE.complete();

        FiftySixthThemeElement.INSTANCE.complete();

        FiftySeventhThemeElement.INSTANCE.complete();

        FiftyEighthThemeElement.INSTANCE.complete();

        FiftyNinthThemeElement.INSTANCE.complete();

        SixtiethThemeElement.INSTANCE.complete();

        SixtyFirstThemeElement.INSTANCE.complete();

        SixtySecondThemeElement.INSTANCE.complete();

        SixtyThirdThemeElement.INSTANCE.complete();

        SixtyFourthThemeElement.INSTANCE.complete();

        SixtyFifthThemeElement.INSTANCE.complete();

        SixtySixthThemeElement.INSTANCE.complete();

        SixtySeventhThemeElement.INSTANCE.complete();

        SixtyEighthThemeElement.INSTANCE.complete();

        SixtyNinthThemeElement.INSTANCE.complete();

        SeventiethThemeElement.INSTANCE.complete();

        SeventyFirstThemeElement.INSTANCE.complete();

        // Final step of initialize. register does not call initialize again for a registry whose
        // find already returns this theme.
        SeventySecondThemeElement.INSTANCE.complete();

    }
}
