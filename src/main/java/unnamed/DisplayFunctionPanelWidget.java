/*
 * Describes the editable properties of a display function panel item as parameter objects, and
 * routes every read, write, apply and listener change on a DisplayFunctionItem by numeric
 * parameter id. A single shared INSTANCE owns lazily created static parameter objects, and
 * collectProperties registers them with the parent view in a fixed order. Each value path enters
 * through an override taking a CellStateBase or a ChainCopyBase, is cast to DisplayFunctionItem,
 * and reaches a switch over ids. Ids a switch doesn't list are passed up to the LongParameterView
 * implementation through super. Doubles and strings each have four access modes (direct field set,
 * write, apply, get), plus one switch that adds listeners and one that removes them.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * Parameter definitions and property access for display function panel items.
 */
public class DisplayFunctionPanelWidget extends LongParameterView {

    /**
     * The only instance, since the constructor is private, and every parameter getter passes it as
     * the owner. It is built while the class is still initializing, before the static parameter
     * fields below get their null initializers. So the getters must only run after class
     * initialization ends: during the constructor INSTANCE is still null, and anything created
     * then would be discarded by the later initializers.
     */
    public static final DisplayFunctionPanelWidget INSTANCE = new DisplayFunctionPanelWidget();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private DisplayFunctionPanelWidget() {
        // The name string and 3403 go to LongParameterView unchanged.
        super("display_function_panel_item_widget", 3403);
    }

    /**
     * Hands collectProperties the static LongParameterView.PROPERTIES list, so registration lands
     * in a list held at class level by the parent, not in a list owned by this object.
     */
    @Override
    public void init() { collectProperties(LongParameterView.PROPERTIES); }

    /**
     * Builds the property list with the parent's entries first, then this class's 33 parameters in
     * a fixed order. Each one is fetched through its getter, which creates the lazy static field
     * on first use.
     */
    @Override
    protected void collectProperties(List list) {
        // Runs first so the inherited properties come before the display-function ones in the
        // list.
        super.collectProperties(list);
        // The single string parameter, function, is listed ahead of all 32 doubles.
        addParameter(getFunctionParam(), list);
        addParameter(getOffsetX(), list);
        addParameter(getOffsetY(), list);
        // Gains follow the offsets, so the list order is offset X, offset Y, gain X, gain Y.
        addParameter(getGainX(), list);
        addParameter(getGainY(), list);
        // Clip bounds sit between the gains and the modulated values, although their ids 10914 and
        // 10915 are the highest double ids. List order follows these calls, not the ids.
        addParameter(getClipMinX(), list);
        addParameter(getClipMaxX(), list);
        // The four modulated offset and gain values mirror the four plain ones above, with ids
        // 10157 to 10160.
        addParameter(getModulatedOffsetX(), list);
        addParameter(getModulatedOffsetY(), list);
        addParameter(getModulatedGainX(), list);
        addParameter(getModulatedGainY(), list);
        // Plain parameters A to K in letter order. Their ids are not contiguous: 10165-10168,
        // 10452-10454 and 10904-10907.
        addParameter(getParameterA(), list);
        addParameter(getParameterB(), list);
        addParameter(getParameterC(), list);
        addParameter(getParameterD(), list);
        addParameter(getParameterE(), list);
        addParameter(getParameterF(), list);
        addParameter(getParameterG(), list);
        addParameter(getParameterH(), list);
        addParameter(getParameterI(), list);
        addParameter(getParameterJ(), list);
        addParameter(getParameterK(), list);
        // Modulated parameters A to K, again in letter order, with ids 10170-10173, 10455-10457
        // and 10908-10911.
        addParameter(getModulatedParameterA(), list);
        addParameter(getModulatedParameterB(), list);
        addParameter(getModulatedParameterC(), list);
        addParameter(getModulatedParameterD(), list);
        addParameter(getModulatedParameterE(), list);
        addParameter(getModulatedParameterF(), list);
        addParameter(getModulatedParameterG(), list);
        addParameter(getModulatedParameterH(), list);
        addParameter(getModulatedParameterI(), list);
        addParameter(getModulatedParameterJ(), list);
        addParameter(getModulatedParameterK(), list);
    }

    /**
     * Adds nothing to the parent's reset. No field of this class is cleared, so the lazily created
     * static parameters and the descriptor survive a reset.
     */
    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Reports the item type this view manages. It has to agree with what createWidget instantiates
     * and with the DisplayFunctionItem casts in every OnBase and OnHost override below.
     */
    @Override
    public Class getWidgetClass()
    {
        return DisplayFunctionItem.class;
    }

    /**
     * Returns a new item on each call. createItem at the end of the class goes through here.
     */
    protected DisplayFunctionItem createWidget()
    {
        return new DisplayFunctionItem();
    }

    /**
     * Returns false on every call, matching the not_engine flag that getItemDescriptor sets on the
     * descriptor.
     */
    @Override
    public boolean isEngineControlled()
    {
        return false;
    }

    /**
     * Fixed slash-separated category path, the same string on every call.
     */
    @Override
    public String getCategoryPath() { return "core/device/panel/display"; }

    /**
     * Cached item descriptor. It is created by the first getItemDescriptor call and shared by
     * every caller after that.
     */
    private static ObjectParameter itemDescriptor = null;

    /**
     * Builds the descriptor only once: an AtomParameter named item, owned by INSTANCE, with the
     * not_engine property set. Later calls skip the block and return the same object.
     */
    @Override
    public ObjectParameter getItemDescriptor()
    {
        // Because the field is static, this null check makes creation happen once per class load,
        // not once per caller.
        if ( itemDescriptor == null )
        {
            // The key string, the ids and the boolean are passed through to AtomParameter as they
            // are.
            itemDescriptor = new AtomParameter("item", 8934, INSTANCE, "float_core.display_function_panel_item", "item", false, 264);
            // Marks the descriptor as not engine-driven, consistent with isEngineControlled
            // returning false.
            itemDescriptor.setProperty("not_engine", Boolean.TRUE);
        }
        // Evaluated only when the JVM runs with assertions enabled; otherwise Invariants.check is
        // never called and nothing is checked.
        assert Invariants.check( itemDescriptor != null );
        return itemDescriptor;
    }

    /**
     * Holds the function string parameter, created on the first getFunctionParam call.
     */
    private static StringParameter functionParam = null;

    /**
     * Creates the parameter on the first call and returns the cached one afterwards. Every double
     * getter below follows this same lazy pattern with its own static field.
     */
    public StringParameter getFunctionParam()
    {
        if ( functionParam == null )
        {
            // Id 10152 ties this parameter to the item's function field. setStringValue,
            // writeStringValue, applyStringValue, getStringValue and both string listener switches
            // each have a case for 10152.
            functionParam = new StringParameter("function", 10152, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert Invariants.check( functionParam != null );
        return functionParam;
    }

    /**
     * Cached offset X parameter, shared by all callers once created.
     */
    private static DoubleParameter2 offsetX = null;

    public DoubleParameter2 getOffsetX()
    {
        if ( offsetX == null )
        {
            // Defaults to 0.0. Id 10153 is the case that maps to offsetX in every double switch
            // below.
            offsetX = new DoubleParameter2("offset_x", 10153, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( offsetX != null );
        return offsetX;
    }

    private static DoubleParameter2 offsetY = null;

    public DoubleParameter2 getOffsetY()
    {
        if ( offsetY == null )
        {
            // Id 10154 is the next id after offset X, and the default is again 0.0.
            offsetY = new DoubleParameter2("offset_y", 10154, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( offsetY != null );
        return offsetY;
    }

    private static DoubleParameter2 gainX = null;

    public DoubleParameter2 getGainX()
    {
        if ( gainX == null )
        {
            // Gain defaults to 1.0. Only the two gains and the two modulated gains use 1.0; the
            // two clip bounds use -100000.0 and 100000.0, and every other double defaults to 0.0.
            gainX = new DoubleParameter2("gain_x", 10155, INSTANCE, 1.0, 394, null, null);
        }
        assert Invariants.check( gainX != null );
        return gainX;
    }

    private static DoubleParameter2 gainY = null;

    public DoubleParameter2 getGainY()
    {
        if ( gainY == null )
        {
            gainY = new DoubleParameter2("gain_y", 10156, INSTANCE, 1.0, 394, null, null);
        }
        assert Invariants.check( gainY != null );
        return gainY;
    }

    private static DoubleParameter2 clipMinX = null;

    public DoubleParameter2 getClipMinX()
    {
        if ( clipMinX == null )
        {
            // Lower clip bound defaults to -100000.0 and the upper one to 100000.0, so the default
            // span is 200000.0, centred on zero. Id 10914 lies outside every other id block.
            clipMinX = new DoubleParameter2("clip_min_x", 10914, INSTANCE, -100000.0, 394, null, null);
        }
        assert Invariants.check( clipMinX != null );
        return clipMinX;
    }

    private static DoubleParameter2 clipMaxX = null;

    public DoubleParameter2 getClipMaxX()
    {
        if ( clipMaxX == null )
        {
            // Upper clip bound, with id 10915. No code here orders the two bounds; each is stored
            // exactly as given.
            clipMaxX = new DoubleParameter2("clip_max_x", 10915, INSTANCE, 100000.0, 394, null, null);
        }
        assert Invariants.check( clipMaxX != null );
        return clipMaxX;
    }

    private static DoubleParameter2 modulatedOffsetX = null;

    public DoubleParameter2 getModulatedOffsetX()
    {
        if ( modulatedOffsetX == null )
        {
            // Modulated offsets and gains take their own ids (10157 to 10160) and the same
            // defaults as their plain counterparts: 0.0 for offsets, 1.0 for gains.
            modulatedOffsetX = new DoubleParameter2("modulated_offset_x", 10157, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedOffsetX != null );
        return modulatedOffsetX;
    }

    private static DoubleParameter2 modulatedOffsetY = null;

    public DoubleParameter2 getModulatedOffsetY()
    {
        if ( modulatedOffsetY == null )
        {
            modulatedOffsetY = new DoubleParameter2("modulated_offset_y", 10158, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedOffsetY != null );
        return modulatedOffsetY;
    }

    private static DoubleParameter2 modulatedGainX = null;

    public DoubleParameter2 getModulatedGainX()
    {
        if ( modulatedGainX == null )
        {
            modulatedGainX = new DoubleParameter2("modulated_gain_x", 10159, INSTANCE, 1.0, 394, null, null);
        }
        assert Invariants.check( modulatedGainX != null );
        return modulatedGainX;
    }

    private static DoubleParameter2 modulatedGainY = null;

    public DoubleParameter2 getModulatedGainY()
    {
        if ( modulatedGainY == null )
        {
            modulatedGainY = new DoubleParameter2("modulated_gain_y", 10160, INSTANCE, 1.0, 394, null, null);
        }
        assert Invariants.check( modulatedGainY != null );
        return modulatedGainY;
    }

    private static DoubleParameter2 parameterA = null;

    public DoubleParameter2 getParameterA()
    {
        if ( parameterA == null )
        {
            // Parameters A to D use ids 10165-10168, E to G jump to 10452-10454, and H to K use
            // 10904-10907. A lookup by id must use these exact values, not the letter's position.
            parameterA = new DoubleParameter2("parameter_a", 10165, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterA != null );
        return parameterA;
    }

    private static DoubleParameter2 parameterB = null;

    public DoubleParameter2 getParameterB()
    {
        if ( parameterB == null )
        {
            parameterB = new DoubleParameter2("parameter_b", 10166, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterB != null );
        return parameterB;
    }

    private static DoubleParameter2 parameterC = null;

    public DoubleParameter2 getParameterC()
    {
        if ( parameterC == null )
        {
            parameterC = new DoubleParameter2("parameter_c", 10167, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterC != null );
        return parameterC;
    }

    private static DoubleParameter2 parameterD = null;

    public DoubleParameter2 getParameterD()
    {
        if ( parameterD == null )
        {
            parameterD = new DoubleParameter2("parameter_d", 10168, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterD != null );
        return parameterD;
    }

    private static DoubleParameter2 parameterE = null;

    public DoubleParameter2 getParameterE()
    {
        if ( parameterE == null )
        {
            // First id of the 10452 block. The switches list E, F and G after D's case and after
            // modulated D's case, because they are sorted by id.
            parameterE = new DoubleParameter2("parameter_e", 10452, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterE != null );
        return parameterE;
    }

    private static DoubleParameter2 parameterF = null;

    public DoubleParameter2 getParameterF()
    {
        if ( parameterF == null )
        {
            parameterF = new DoubleParameter2("parameter_f", 10453, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterF != null );
        return parameterF;
    }

    private static DoubleParameter2 parameterG = null;

    public DoubleParameter2 getParameterG()
    {
        if ( parameterG == null )
        {
            parameterG = new DoubleParameter2("parameter_g", 10454, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterG != null );
        return parameterG;
    }

    private static DoubleParameter2 parameterH = null;

    public DoubleParameter2 getParameterH()
    {
        if ( parameterH == null )
        {
            // First id of the 10904 block, which covers H to K.
            parameterH = new DoubleParameter2("parameter_h", 10904, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterH != null );
        return parameterH;
    }

    private static DoubleParameter2 parameterI = null;

    public DoubleParameter2 getParameterI()
    {
        if ( parameterI == null )
        {
            parameterI = new DoubleParameter2("parameter_i", 10905, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterI != null );
        return parameterI;
    }

    private static DoubleParameter2 parameterJ = null;

    public DoubleParameter2 getParameterJ()
    {
        if ( parameterJ == null )
        {
            parameterJ = new DoubleParameter2("parameter_j", 10906, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterJ != null );
        return parameterJ;
    }

    private static DoubleParameter2 parameterK = null;

    public DoubleParameter2 getParameterK()
    {
        if ( parameterK == null )
        {
            parameterK = new DoubleParameter2("parameter_k", 10907, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( parameterK != null );
        return parameterK;
    }

    private static DoubleParameter2 modulatedParameterA = null;

    public DoubleParameter2 getModulatedParameterA()
    {
        if ( modulatedParameterA == null )
        {
            // The gap between a plain id and its modulated id differs per block: +5 for A to D
            // (10165 to 10170), +3 for E to G (10452 to 10455), +4 for H to K (10904 to 10908).
            modulatedParameterA = new DoubleParameter2("modulated_parameter_a", 10170, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterA != null );
        return modulatedParameterA;
    }

    private static DoubleParameter2 modulatedParameterB = null;

    public DoubleParameter2 getModulatedParameterB()
    {
        if ( modulatedParameterB == null )
        {
            modulatedParameterB = new DoubleParameter2("modulated_parameter_b", 10171, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterB != null );
        return modulatedParameterB;
    }

    private static DoubleParameter2 modulatedParameterC = null;

    public DoubleParameter2 getModulatedParameterC()
    {
        if ( modulatedParameterC == null )
        {
            modulatedParameterC = new DoubleParameter2("modulated_parameter_c", 10172, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterC != null );
        return modulatedParameterC;
    }

    private static DoubleParameter2 modulatedParameterD = null;

    public DoubleParameter2 getModulatedParameterD()
    {
        if ( modulatedParameterD == null )
        {
            modulatedParameterD = new DoubleParameter2("modulated_parameter_d", 10173, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterD != null );
        return modulatedParameterD;
    }

    private static DoubleParameter2 modulatedParameterE = null;

    public DoubleParameter2 getModulatedParameterE()
    {
        if ( modulatedParameterE == null )
        {
            // Modulated E starts the 10455 block, right after plain G's 10454.
            modulatedParameterE = new DoubleParameter2("modulated_parameter_e", 10455, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterE != null );
        return modulatedParameterE;
    }

    private static DoubleParameter2 modulatedParameterF = null;

    public DoubleParameter2 getModulatedParameterF()
    {
        if ( modulatedParameterF == null )
        {
            modulatedParameterF = new DoubleParameter2("modulated_parameter_f", 10456, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterF != null );
        return modulatedParameterF;
    }

    private static DoubleParameter2 modulatedParameterG = null;

    public DoubleParameter2 getModulatedParameterG()
    {
        if ( modulatedParameterG == null )
        {
            modulatedParameterG = new DoubleParameter2("modulated_parameter_g", 10457, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterG != null );
        return modulatedParameterG;
    }

    private static DoubleParameter2 modulatedParameterH = null;

    public DoubleParameter2 getModulatedParameterH()
    {
        if ( modulatedParameterH == null )
        {
            // Modulated H starts the 10908 block, right after plain K's 10907.
            modulatedParameterH = new DoubleParameter2("modulated_parameter_h", 10908, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterH != null );
        return modulatedParameterH;
    }

    private static DoubleParameter2 modulatedParameterI = null;

    public DoubleParameter2 getModulatedParameterI()
    {
        if ( modulatedParameterI == null )
        {
            modulatedParameterI = new DoubleParameter2("modulated_parameter_i", 10909, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterI != null );
        return modulatedParameterI;
    }

    private static DoubleParameter2 modulatedParameterJ = null;

    public DoubleParameter2 getModulatedParameterJ()
    {
        if ( modulatedParameterJ == null )
        {
            modulatedParameterJ = new DoubleParameter2("modulated_parameter_j", 10910, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterJ != null );
        return modulatedParameterJ;
    }

    private static DoubleParameter2 modulatedParameterK = null;

    public DoubleParameter2 getModulatedParameterK()
    {
        if ( modulatedParameterK == null )
        {
            modulatedParameterK = new DoubleParameter2("modulated_parameter_k", 10911, INSTANCE, 0.0, 394, null, null);
        }
        assert Invariants.check( modulatedParameterK != null );
        return modulatedParameterK;
    }


    // Stores a double property directly in the item's field, keyed by parameter id.
    protected void setDoubleValue(DisplayFunctionItem item, int id, double value)
    {
        // Unlike writeDoubleValue and applyDoubleValue, this assigns the item's field and calls no
        // item method. It is reached through writeDoubleOnBase and writeDoubleOnHost.
        assert Invariants.check( item != null );
        // Every switch in this class asserts a non-zero id before dispatching; the check runs only
        // when assertions are enabled.
        assert Invariants.check( id != 0 );
        // Covers the 32 double ids but not 7604, so setting 7604 falls through to the parent. For
        // example, id 10155 with 2.5 sets item.gainX to 2.5 and stops.
        switch (id)
        {
            case 10153:
                item.offsetX = value;
                break;
            case 10154:
                item.offsetY = value;
                break;
            case 10155:
                item.gainX = value;
                break;
            case 10156:
                item.gainY = value;
                break;
            case 10157:
                item.modulatedOffsetX = value;
                break;
            case 10158:
                item.modulatedOffsetY = value;
                break;
            case 10159:
                item.modulatedGainX = value;
                break;
            case 10160:
                item.modulatedGainY = value;
                break;
            case 10165:
                item.parameterA = value;
                break;
            case 10166:
                item.parameterB = value;
                break;
            case 10167:
                item.parameterC = value;
                break;
            case 10168:
                item.parameterD = value;
                break;
            case 10170:
                item.modulatedParameterA = value;
                break;
            case 10171:
                item.modulatedParameterB = value;
                break;
            case 10172:
                item.modulatedParameterC = value;
                break;
            case 10173:
                item.modulatedParameterD = value;
                break;
            case 10452:
                item.parameterE = value;
                break;
            case 10453:
                item.parameterF = value;
                break;
            case 10454:
                item.parameterG = value;
                break;
            case 10455:
                item.modulatedParameterE = value;
                break;
            case 10456:
                item.modulatedParameterF = value;
                break;
            case 10457:
                item.modulatedParameterG = value;
                break;
            case 10904:
                item.parameterH = value;
                break;
            case 10905:
                item.parameterI = value;
                break;
            case 10906:
                item.parameterJ = value;
                break;
            case 10907:
                item.parameterK = value;
                break;
            case 10908:
                item.modulatedParameterH = value;
                break;
            case 10909:
                item.modulatedParameterI = value;
                break;
            case 10910:
                item.modulatedParameterJ = value;
                break;
            case 10911:
                item.modulatedParameterK = value;
                break;
            case 10914:
                item.clipMinX = value;
                break;
            case 10915:
                item.clipMaxX = value;
                break;
            // Unknown ids, including 7604, go to LongParameterView's writeDoubleOnBase through
            // super. Calling this.writeDoubleOnBase instead would recurse without end, because
            // this class's override forwards straight back here.
            default:
                super.writeDoubleOnBase(item, id, value);
                return;
        }
    }

    /**
     * Reads a double by id through the item's getters. Unlike both write paths, it also answers
     * 7604 through getItemValue. For example, id 10914 returns item.getClipMinX(), and an id with
     * no case returns whatever the parent's getDoubleOnBase yields.
     */
    public double getDoubleValue(DisplayFunctionItem item, int id)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            // 7604 appears here, in applyDoubleValue and in both double listener switches, but not
            // in setDoubleValue or writeDoubleValue.
            case 7604:
                return item.getItemValue();
            case 10153:
                return item.getOffsetX();
            case 10154:
                return item.getOffsetY();
            case 10155:
                return item.getGainX();
            case 10156:
                return item.getGainY();
            case 10157:
                return item.getModulatedOffsetX();
            case 10158:
                return item.getModulatedOffsetY();
            case 10159:
                return item.getModulatedGainX();
            case 10160:
                return item.getModulatedGainY();
            case 10165:
                return item.getParameterA();
            case 10166:
                return item.getParameterB();
            case 10167:
                return item.getParameterC();
            case 10168:
                return item.getParameterD();
            case 10170:
                return item.getModulatedParameterA();
            case 10171:
                return item.getModulatedParameterB();
            case 10172:
                return item.getModulatedParameterC();
            case 10173:
                return item.getModulatedParameterD();
            case 10452:
                return item.getParameterE();
            case 10453:
                return item.getParameterF();
            case 10454:
                return item.getParameterG();
            case 10455:
                return item.getModulatedParameterE();
            case 10456:
                return item.getModulatedParameterF();
            case 10457:
                return item.getModulatedParameterG();
            case 10904:
                return item.getParameterH();
            case 10905:
                return item.getParameterI();
            case 10906:
                return item.getParameterJ();
            case 10907:
                return item.getParameterK();
            case 10908:
                return item.getModulatedParameterH();
            case 10909:
                return item.getModulatedParameterI();
            case 10910:
                return item.getModulatedParameterJ();
            case 10911:
                return item.getModulatedParameterK();
            case 10914:
                return item.getClipMinX();
            case 10915:
                return item.getClipMaxX();
            // Going through super keeps inherited property ids readable from this same entry point
            // without looping back into getDoubleOnBase below.
            default:
                return super.getDoubleOnBase(item, id);
        }
    }

    /**
     * Routes to the item's apply methods for 7604 plus the 32 double ids, the same case set that
     * getDoubleValue reads. It is reached from applyDoubleOnBase and applyDoubleOnHost.
     */
    public void applyDoubleValue(DisplayFunctionItem item, int id, double value)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7604:
                item.applyItemValue(value);
                break;
            case 10153:
                item.applyOffsetX(value);
                break;
            case 10154:
                item.applyOffsetY(value);
                break;
            case 10155:
                item.applyGainX(value);
                break;
            case 10156:
                item.applyGainY(value);
                break;
            case 10157:
                item.applyModulatedOffsetX(value);
                break;
            case 10158:
                item.applyModulatedOffsetY(value);
                break;
            case 10159:
                item.applyModulatedGainX(value);
                break;
            case 10160:
                item.applyModulatedGainY(value);
                break;
            case 10165:
                item.applyParameterA(value);
                break;
            case 10166:
                item.applyParameterB(value);
                break;
            case 10167:
                item.applyParameterC(value);
                break;
            case 10168:
                item.applyParameterD(value);
                break;
            case 10170:
                item.applyModulatedParameterA(value);
                break;
            case 10171:
                item.applyModulatedParameterB(value);
                break;
            case 10172:
                item.applyModulatedParameterC(value);
                break;
            case 10173:
                item.applyModulatedParameterD(value);
                break;
            case 10452:
                item.applyParameterE(value);
                break;
            case 10453:
                item.applyParameterF(value);
                break;
            case 10454:
                item.applyParameterG(value);
                break;
            case 10455:
                item.applyModulatedParameterE(value);
                break;
            case 10456:
                item.applyModulatedParameterF(value);
                break;
            case 10457:
                item.applyModulatedParameterG(value);
                break;
            case 10904:
                item.applyParameterH(value);
                break;
            case 10905:
                item.applyParameterI(value);
                break;
            case 10906:
                item.applyParameterJ(value);
                break;
            case 10907:
                item.applyParameterK(value);
                break;
            case 10908:
                item.applyModulatedParameterH(value);
                break;
            case 10909:
                item.applyModulatedParameterI(value);
                break;
            case 10910:
                item.applyModulatedParameterJ(value);
                break;
            case 10911:
                item.applyModulatedParameterK(value);
                break;
            case 10914:
                item.applyClipMinX(value);
                break;
            case 10915:
                item.applyClipMaxX(value);
                break;
            // Ids outside those 33 cases go to LongParameterView's applyDoubleOnBase through
            // super.
            default:
                super.applyDoubleOnBase(item, id, value);
                return;
        }
    }

    /**
     * Routes to the item's write methods for the 32 double ids. 7604 has no case, so writing it is
     * left to the parent's setDoubleOnBase. For example, setDoubleOnHost(item, 10157, 0.3) ends in
     * item.writeModulatedOffsetX(0.3).
     */
    public void writeDoubleValue(DisplayFunctionItem item, int id, double value)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 10153:
                item.writeOffsetX(value);
                break;
            case 10154:
                item.writeOffsetY(value);
                break;
            case 10155:
                item.writeGainX(value);
                break;
            case 10156:
                item.writeGainY(value);
                break;
            case 10157:
                item.writeModulatedOffsetX(value);
                break;
            case 10158:
                item.writeModulatedOffsetY(value);
                break;
            case 10159:
                item.writeModulatedGainX(value);
                break;
            case 10160:
                item.writeModulatedGainY(value);
                break;
            case 10165:
                item.writeParameterA(value);
                break;
            case 10166:
                item.writeParameterB(value);
                break;
            case 10167:
                item.writeParameterC(value);
                break;
            case 10168:
                item.writeParameterD(value);
                break;
            case 10170:
                item.writeModulatedParameterA(value);
                break;
            case 10171:
                item.writeModulatedParameterB(value);
                break;
            case 10172:
                item.writeModulatedParameterC(value);
                break;
            case 10173:
                item.writeModulatedParameterD(value);
                break;
            case 10452:
                item.writeParameterE(value);
                break;
            case 10453:
                item.writeParameterF(value);
                break;
            case 10454:
                item.writeParameterG(value);
                break;
            case 10455:
                item.writeModulatedParameterE(value);
                break;
            case 10456:
                item.writeModulatedParameterF(value);
                break;
            case 10457:
                item.writeModulatedParameterG(value);
                break;
            case 10904:
                item.writeParameterH(value);
                break;
            case 10905:
                item.writeParameterI(value);
                break;
            case 10906:
                item.writeParameterJ(value);
                break;
            case 10907:
                item.writeParameterK(value);
                break;
            case 10908:
                item.writeModulatedParameterH(value);
                break;
            case 10909:
                item.writeModulatedParameterI(value);
                break;
            case 10910:
                item.writeModulatedParameterJ(value);
                break;
            case 10911:
                item.writeModulatedParameterK(value);
                break;
            case 10914:
                item.writeClipMinX(value);
                break;
            case 10915:
                item.writeClipMaxX(value);
                break;
            // Through super, so the parent handles unknown ids instead of this class's
            // setDoubleOnBase, which would call back into this method.
            default:
                super.setDoubleOnBase(item, id, value);
                return;
        }
    }

    /**
     * Adds the observer as a listener for one double property, 7604 included. It is reached from
     * bindValueOnBase and from bindNamedSourceOnHost. bindModulatedSource has the same 33 cases
     * and removes what this one adds.
     */
    public void bindSourceValue(DisplayFunctionItem item, int id, ChangeListener observer)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7604:
                item.addItemValueListener(observer);
                break;
            case 10153:
                item.addOffsetXListener(observer);
                break;
            case 10154:
                item.addOffsetYListener(observer);
                break;
            case 10155:
                item.addGainXListener(observer);
                break;
            case 10156:
                item.addGainYListener(observer);
                break;
            case 10157:
                item.addModulatedOffsetXListener(observer);
                break;
            case 10158:
                item.addModulatedOffsetYListener(observer);
                break;
            case 10159:
                item.addModulatedGainXListener(observer);
                break;
            case 10160:
                item.addModulatedGainYListener(observer);
                break;
            case 10165:
                item.addParameterAListener(observer);
                break;
            case 10166:
                item.addParameterBListener(observer);
                break;
            case 10167:
                item.addParameterCListener(observer);
                break;
            case 10168:
                item.addParameterDListener(observer);
                break;
            case 10170:
                item.addModulatedParameterAListener(observer);
                break;
            case 10171:
                item.addModulatedParameterBListener(observer);
                break;
            case 10172:
                item.addModulatedParameterCListener(observer);
                break;
            case 10173:
                item.addModulatedParameterDListener(observer);
                break;
            case 10452:
                item.addParameterEListener(observer);
                break;
            case 10453:
                item.addParameterFListener(observer);
                break;
            case 10454:
                item.addParameterGListener(observer);
                break;
            case 10455:
                item.addModulatedParameterEListener(observer);
                break;
            case 10456:
                item.addModulatedParameterFListener(observer);
                break;
            case 10457:
                item.addModulatedParameterGListener(observer);
                break;
            case 10904:
                item.addParameterHListener(observer);
                break;
            case 10905:
                item.addParameterIListener(observer);
                break;
            case 10906:
                item.addParameterJListener(observer);
                break;
            case 10907:
                item.addParameterKListener(observer);
                break;
            case 10908:
                item.addModulatedParameterHListener(observer);
                break;
            case 10909:
                item.addModulatedParameterIListener(observer);
                break;
            case 10910:
                item.addModulatedParameterJListener(observer);
                break;
            case 10911:
                item.addModulatedParameterKListener(observer);
                break;
            case 10914:
                item.addClipMinXListener(observer);
                break;
            case 10915:
                item.addClipMaxXListener(observer);
                break;
            // Ids outside the 33 cases go to the parent's bindValueOnBase.
            default:
                super.bindValueOnBase(item, id, observer);
                return;
        }
    }

    /**
     * Adds a listener for one of the two string ids, 7607 (item text) or 10152 (function). It is
     * reached from bindNamedSourceOnBase and bindValueOnHost. Other ids go to the parent's
     * bindNamedSourceOnBase.
     */
    public void bindNamedSource(DisplayFunctionItem item, int id, ChangeListener observer)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7607:
                item.addItemTextListener(observer);
                break;
            case 10152:
                item.addFunctionListener(observer);
                break;
            default:
                super.bindNamedSourceOnBase(item, id, observer);
                return;
        }
    }

    /**
     * Detaches the observer from one string property: 7607 and 10152 call the item's remove
     * methods. It undoes bindNamedSource and is reached from bindSourceOnBase and bindFieldOnHost.
     */
    public void bindSourceField(DisplayFunctionItem item, int id, ChangeListener observer)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7607:
                item.removeItemTextListener(observer);
                break;
            case 10152:
                item.removeFunctionListener(observer);
                break;
            default:
                // Unknown ids are passed to the parent's bindSourceOnBase, not to this class's
                // override, which would loop straight back here.
                super.bindSourceOnBase(item, id, observer);
                return;
        }
    }

    /**
     * Detaches the observer from one double property. Its cases match bindSourceValue one for one,
     * so every add there has a removal here. It is reached from bindFieldOnBase and
     * bindModulatedSourceOnHost.
     */
    public void bindModulatedSource(DisplayFunctionItem item, int id, ChangeListener observer)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7604:
                item.removeItemValueListener(observer);
                break;
            case 10153:
                item.removeOffsetXListener(observer);
                break;
            case 10154:
                item.removeOffsetYListener(observer);
                break;
            case 10155:
                item.removeGainXListener(observer);
                break;
            case 10156:
                item.removeGainYListener(observer);
                break;
            case 10157:
                item.removeModulatedOffsetXListener(observer);
                break;
            case 10158:
                item.removeModulatedOffsetYListener(observer);
                break;
            case 10159:
                item.removeModulatedGainXListener(observer);
                break;
            case 10160:
                item.removeModulatedGainYListener(observer);
                break;
            case 10165:
                item.removeParameterAListener(observer);
                break;
            case 10166:
                item.removeParameterBListener(observer);
                break;
            case 10167:
                item.removeParameterCListener(observer);
                break;
            case 10168:
                item.removeParameterDListener(observer);
                break;
            case 10170:
                item.removeModulatedParameterAListener(observer);
                break;
            case 10171:
                item.removeModulatedParameterBListener(observer);
                break;
            case 10172:
                item.removeModulatedParameterCListener(observer);
                break;
            case 10173:
                item.removeModulatedParameterDListener(observer);
                break;
            case 10452:
                item.removeParameterEListener(observer);
                break;
            case 10453:
                item.removeParameterFListener(observer);
                break;
            case 10454:
                item.removeParameterGListener(observer);
                break;
            case 10455:
                item.removeModulatedParameterEListener(observer);
                break;
            case 10456:
                item.removeModulatedParameterFListener(observer);
                break;
            case 10457:
                item.removeModulatedParameterGListener(observer);
                break;
            case 10904:
                item.removeParameterHListener(observer);
                break;
            case 10905:
                item.removeParameterIListener(observer);
                break;
            case 10906:
                item.removeParameterJListener(observer);
                break;
            case 10907:
                item.removeParameterKListener(observer);
                break;
            case 10908:
                item.removeModulatedParameterHListener(observer);
                break;
            case 10909:
                item.removeModulatedParameterIListener(observer);
                break;
            case 10910:
                item.removeModulatedParameterJListener(observer);
                break;
            case 10911:
                item.removeModulatedParameterKListener(observer);
                break;
            case 10914:
                item.removeClipMinXListener(observer);
                break;
            case 10915:
                item.removeClipMaxXListener(observer);
                break;
            default:
                // The parent's bindFieldOnBase handles every id these 33 cases don't list.
                super.bindFieldOnBase(item, id, observer);
                return;
        }
    }

    // Stores a string property directly in the item's field, keyed by parameter id.
    protected void setStringValue(DisplayFunctionItem item, int id, String value)
    {
        // Only the function field is stored directly. Item text (7607) has no case here, so it
        // goes to the parent's writeStringOnBase.
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 10152:
                item.function = value;
                break;
            default:
                super.writeStringOnBase(item, id, value);
                return;
        }
    }

    /**
     * Reads function through getFunction and 7607 through getItemText. Any other id comes back
     * from the parent's getStringOnBase.
     */
    public String getStringValue(DisplayFunctionItem item, int id)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7607:
                return item.getItemText();
            case 10152:
                return item.getFunction();
            default:
                return super.getStringOnBase(item, id);
        }
    }

    /**
     * Handles both string ids through the item's apply methods. The default ends with break rather
     * than return, which behaves the same because nothing follows the switch.
     */
    public void applyStringValue(DisplayFunctionItem item, int id, String value)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 7607:
                item.applyItemText(value);
                break;
            case 10152:
                item.applyFunction(value);
                break;
            default:
                super.applyStringOnBase(item, id, value);
                break;
        }
    }

    /**
     * Like writeDoubleValue, this has no case for the item-text id. Only 10152 reaches
     * writeFunction, and 7607 goes to the parent's setStringOnBase.
     */
    public void writeStringValue(DisplayFunctionItem item, int id, String value)
    {
        assert Invariants.check( item != null );
        assert Invariants.check( id != 0 );
        switch (id)
        {
            case 10152:
                item.writeFunction(value);
                break;
            default:
                super.setStringOnBase(item, id, value);
                return;
        }
    }

    /**
     * This and the other CellStateBase overrides below cast to DisplayFunctionItem and forward to
     * the id switches; any other CellStateBase subtype makes the cast throw ClassCastException.
     * This one removes a string listener.
     */
    @Override
    public void bindSourceOnBase(CellStateBase base, int id, ChangeListener observer) {
        bindSourceField((DisplayFunctionItem) base, id, observer);
    }

    /**
     * Adds a string listener for 7607 or 10152 through bindNamedSource.
     */
    @Override
    public void bindNamedSourceOnBase(CellStateBase base, int id, ChangeListener observer) { bindNamedSource((DisplayFunctionItem) base, id, observer);}

    /**
     * Goes to the item's write method, not the field: setStringOnBase leads to writeStringValue.
     */
    @Override
    public void setStringOnBase(CellStateBase base, int id, String value) { writeStringValue((DisplayFunctionItem) base, id, value); }

    /**
     * The apply path for strings, covering both 7607 and 10152.
     */
    @Override
    public void applyStringOnBase(CellStateBase base, int id, String value) { applyStringValue((DisplayFunctionItem) base, id, value); }

    /**
     * String read path; item text and function are answered here, anything else by the parent.
     */
    @Override
    public String getStringOnBase(CellStateBase base, int id) { return getStringValue((DisplayFunctionItem) base, id); }

    /**
     * The names cross over here: writeStringOnBase leads to setStringValue, the direct field
     * store, while setStringOnBase leads to writeStringValue.
     */
    @Override
    protected void writeStringOnBase(CellStateBase base, int id, String value) {
        setStringValue((DisplayFunctionItem) base, id, value);
    }

    /**
     * Removes a double listener through bindModulatedSource, matching the add done by
     * bindValueOnBase.
     */
    @Override
    public void bindFieldOnBase(CellStateBase base, int id, ChangeListener observer) {
        bindModulatedSource((DisplayFunctionItem) base, id, observer);
    }

    /**
     * Adds a double listener for 7604 or any of the 32 double ids.
     */
    @Override
    public void bindValueOnBase(CellStateBase base, int id, ChangeListener observer) { bindSourceValue((DisplayFunctionItem) base, id, observer); }

    /**
     * Uses the item's write methods; 7604 ends up with the parent because writeDoubleValue has no
     * case for it.
     */
    @Override
    public void setDoubleOnBase(CellStateBase base, int id, double value) {
        writeDoubleValue((DisplayFunctionItem) base, id, value);
    }

    /**
     * Apply path for doubles, including 7604.
     */
    @Override
    public void applyDoubleOnBase(CellStateBase base, int id, double value) {
        applyDoubleValue((DisplayFunctionItem) base, id, value);
    }

    /**
     * Read path for doubles; for example, id 10155 returns item.getGainX().
     */
    @Override
    public double getDoubleOnBase(CellStateBase base, int id) {
        return getDoubleValue((DisplayFunctionItem) base, id);
    }

    /**
     * Same crossover as the string pair: writeDoubleOnBase leads to the direct field store in
     * setDoubleValue.
     */
    @Override
    protected void writeDoubleOnBase(CellStateBase base, int id, double value) {
        setDoubleValue((DisplayFunctionItem) base, id, value);
    }

    /**
     * These ChainCopyBase overrides reach the same switches, but not name for name with the
     * CellStateBase side. bindFieldOnHost removes string listeners, while bindFieldOnBase removes
     * double listeners.
     */
    @Override
    public void bindFieldOnHost(ChainCopyBase parameterItem, int id, ChangeListener observer) {
        bindSourceField((DisplayFunctionItem) parameterItem, id, observer);
    }

    /**
     * Adds string listeners, whereas bindValueOnBase adds double ones.
     */
    @Override
    public void bindValueOnHost(ChainCopyBase parameterItem, int id, ChangeListener observer) {
        bindNamedSource((DisplayFunctionItem) parameterItem, id, observer);
    }

    /**
     * Same target as setStringOnBase: the item's writeFunction for 10152, the parent for anything
     * else.
     */
    @Override
    public void setStringOnHost(ChainCopyBase parameterItem, int id, String value) {
        writeStringValue((DisplayFunctionItem) parameterItem, id, value);
    }

    /**
     * String apply path, identical to applyStringOnBase after the cast.
     */
    @Override
    public void applyStringOnHost(ChainCopyBase parameterItem, int id, String value) {
        applyStringValue((DisplayFunctionItem) parameterItem, id, value);
    }

    /**
     * Direct field store of the function string, with the parent handling other ids.
     */
    @Override
    protected void writeStringOnHost(ChainCopyBase parameterItem, int id, String value) {
        setStringValue((DisplayFunctionItem) parameterItem, id, value);
    }

    /**
     * String read path for host items, the same switch the base side uses.
     */
    @Override
    public String getStringOnHost(ChainCopyBase parameterItem, int id) { return getStringValue((DisplayFunctionItem) parameterItem, id); }

    /**
     * Removes a double listener, the host-side counterpart of bindFieldOnBase.
     */
    @Override
    public void bindModulatedSourceOnHost(ChainCopyBase parameterItem, int id, ChangeListener observer) { bindModulatedSource((DisplayFunctionItem) parameterItem, id, observer);}

    /**
     * Adds a double listener, the host-side counterpart of bindValueOnBase, though the name says
     * NamedSource.
     */
    @Override
    public void bindNamedSourceOnHost(ChainCopyBase parameterItem, int id, ChangeListener observer) { bindSourceValue((DisplayFunctionItem) parameterItem, id, observer);}

    /**
     * Double write path; for example, id 10915 with 50.0 calls item.writeClipMaxX(50.0).
     */
    @Override
    public void setDoubleOnHost(ChainCopyBase parameterItem, int id, double value) { writeDoubleValue((DisplayFunctionItem) parameterItem, id, value); }

    /**
     * Double apply path for host items, including 7604.
     */
    @Override
    public void applyDoubleOnHost(ChainCopyBase parameterItem, int id, double value) { applyDoubleValue((DisplayFunctionItem) parameterItem, id, value); }

    /**
     * Direct field store for doubles, the same switch writeDoubleOnBase uses.
     */
    @Override
    protected void writeDoubleOnHost(ChainCopyBase parameterItem, int id, double value) {setDoubleValue((DisplayFunctionItem) parameterItem, id, value); }

    /**
     * Double read path for host items, answered by getDoubleValue.
     */
    @Override
    public double getDoubleOnHost(ChainCopyBase parameterItem, int id) { return getDoubleValue((DisplayFunctionItem) parameterItem, id);}

    /**
     * Factory hook that returns a new item through createWidget, so the item type lives in one
     * place alongside getWidgetClass.
     */
    @Override
    protected ChainContext createItem() {
        return createWidget();
    }
}
