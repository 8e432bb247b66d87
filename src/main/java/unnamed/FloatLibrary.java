/*
 * Installs a plugin library named "float_library" into a PluginRegistry and runs a staged setup
 * over its float type singletons. register checks the registry for that name, and only when it is
 * absent does it register MasterLibrary, construct the library, add it and call initMetadata. The
 * private constructor adds the type singletons through addType. initMetadata loads the "metadata"
 * config section and then drives the prepare, link and finish passes, each covering the whole set
 * before the next begins. A static feature set, obtained once from a named handle, backs the
 * public isCompatible check that register asserts.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MasterLibrary;

/**
 * A PluginBase subclass whose constructor is private, so the only instances are the ones register
 * creates. State shared by all instances lives in the three static fields. The per-instance set of
 * types is filled in the constructor, and its setup happens in initMetadata.
 */
public class FloatLibrary extends PluginBase {

	/**
	 * Static initializers run in textual order, and metadataSource's initializer reads this field
	 * by its simple name. The field therefore has to stay declared above metadataSource, because
	 * Java rejects a forward reference like that at compile time. The "float_library" literal here
	 * matches the one register looks up and the one the constructor passes to super, so keep all
	 * three in step when renaming.
	 */
	private final static LibraryHandle library = new NamedLibraryHandle("float_library");
	
	/**
	 * Built once during class initialization and shared by every isCompatible call, so feature
	 * lookups never reach back to the handle. The local variable named library inside register
	 * shadows the handle field, not this one.
	 */
	private final static FeatureSet metadataSource = library.getFeatures();
		
	/**
	 * The constructor assigns this field only while it is still null, so it keeps the first
	 * FloatLibrary built by this class. For example, if register is called for registry A and then
	 * for a different registry B, two instances are built, but this field still points at the one
	 * from A.
	 */
	private static FloatLibrary instance;
	
	/**
	 * Returns exactly what metadataSource.isEnabled reports for the feature "ramona-code-gen" at
	 * VersionLevel.MAJOR, with no caching. The failOnPreAPI argument is forwarded unchanged as the
	 * third argument, so a caller that passes true and a caller that passes false can get
	 * different answers for the same feature state.
	 */
	public static boolean isCompatible(boolean failOnPreAPI)
	{				
		return metadataSource.isEnabled("ramona-code-gen", VersionLevel.MAJOR, failOnPreAPI, "");
	}
	
    /**
     * Entry point for installing this library. All of its work sits behind the getLibrary check,
     * so only a registry that reports no library under "float_library" gets MasterLibrary
     * registered and a new FloatLibrary constructed, added and set up. Calling it with a registry
     * that already has the library does nothing at all.
     */
    public static void register(final PluginRegistry registry)
	{
		// An assert expression is evaluated only when assertions are enabled (-ea). Without them,
		// isCompatible is never called from here and a false result never stops
		// registration. With them, a null registry passes false for failOnPreAPI, and a false
		// result throws AssertionError. A null registry that gets past this line throws
		// NullPointerException at the lookup below.
		assert isCompatible(registry!=null);
		
		// When getLibrary returns non-null, for instance on a repeated call after a successful
		// install, the whole block is skipped. That includes MasterLibrary.register, so the master
		// library is registered only together with a new FloatLibrary.
		if (registry.getLibrary("float_library")==null) {
			// MasterLibrary goes into the same registry before this library is constructed. It is
			// therefore already in place while the constructor adds types and while initMetadata
			// runs its passes, and moving this line below either of those would change that order.
			MasterLibrary.register(registry);
			
			// This local final variable shadows the static LibraryHandle field of the same name
			// for the rest of the block. Here, library means the new FloatLibrary instance, not
			// the handle, so any use of the handle inside this block needs FloatLibrary.library.
			final FloatLibrary library = new FloatLibrary(); 
			
			// The library is added to the registry before its setup runs, so it is already
			// registered during every prepare, link and finish call. If initMetadata then throws,
			// the library stays added, and a later register call with this registry is skipped
			// whenever getLibrary reports it as present.
			registry.addLibrary(library);
			
			// Runs last so that the three passes start only after the constructor has added every
			// type and the registry holds both MasterLibrary and this library. Each new instance
			// runs it once, from this call.
			library.initMetadata();
		}
	}
	
	
	/**
	 * Private, so register is its only caller. It records the first instance built and then adds
	 * the type singletons in ascending numeric order, 001 through 170, before register gets the
	 * object back.
	 */
	private FloatLibrary()
	{
		// The call to super must be the first statement of the constructor. It passes the same
		// name literal that register checks with getLibrary.
		super("float_library");
		
		// Because of this null check, a second or later construction never replaces the instance
		// already recorded, even though every construction runs the same addType calls below.
		if (instance==null) {
			instance = this;			
		}
	
		// Reading each INSTANCE triggers initialization of that type's class if it has not run
		// yet, so on first construction the type classes are initialized in this listing order.
		// The singletons are static, so a second FloatLibrary, built for another registry, adds
		// the very same objects again. A new type needs an addType line here and, if it is to be
		// set up, matching prepare, link and finish lines in initMetadata.
		addType(FloatType001.INSTANCE);
		addType(FloatType002.INSTANCE);
		addType(FloatType003.INSTANCE);
		addType(FloatType004.INSTANCE);
		addType(FloatType005.INSTANCE);
		addType(FloatType006.INSTANCE);
		addType(FloatType007.INSTANCE);
		addType(FloatType008.INSTANCE);
		addType(FloatType009.INSTANCE);
		addType(FloatType010.INSTANCE);
		addType(FloatType011.INSTANCE);
		addType(FloatType012.INSTANCE);
		addType(FloatType013.INSTANCE);
		addType(FloatType014.INSTANCE);
		addType(FloatType015.INSTANCE);
		addType(FloatType016.INSTANCE);
		addType(FloatType017.INSTANCE);
		addType(FloatType018.INSTANCE);
		addType(FloatType019.INSTANCE);
		addType(FloatType020.INSTANCE);
		addType(FloatType021.INSTANCE);
		addType(FloatType022.INSTANCE);
		addType(FloatType023.INSTANCE);
		addType(FloatType024.INSTANCE);
		addType(FloatType025.INSTANCE);
		addType(FloatType026.INSTANCE);
		addType(FloatType027.INSTANCE);
		addType(FloatType028.INSTANCE);
		addType(FloatType029.INSTANCE);
		addType(FloatType030.INSTANCE);
		addType(FloatType031.INSTANCE);
		addType(FloatType032.INSTANCE);
		addType(FloatType033.INSTANCE);
		addType(FloatType034.INSTANCE);
		addType(FloatType035.INSTANCE);
		addType(FloatType036.INSTANCE);
		addType(FloatType037.INSTANCE);
		addType(FloatType038.INSTANCE);
		addType(FloatType039.INSTANCE);
		addType(FloatType040.INSTANCE);
		addType(FloatType041.INSTANCE);
		addType(FloatType042.INSTANCE);
		addType(FloatType043.INSTANCE);
		addType(FloatType044.INSTANCE);
		addType(FloatType045.INSTANCE);
		addType(FloatType046.INSTANCE);
		addType(FloatType047.INSTANCE);
		addType(FloatType048.INSTANCE);
		addType(FloatType049.INSTANCE);
		addType(FloatType050.INSTANCE);
		addType(FloatType051.INSTANCE);
		addType(FloatType052.INSTANCE);
		addType(FloatType053.INSTANCE);
		addType(FloatType054.INSTANCE);
		addType(FloatType055.INSTANCE);
		addType(FloatType056.INSTANCE);
		addType(FloatType057.INSTANCE);
		addType(FloatType058.INSTANCE);
		addType(FloatType059.INSTANCE);
		addType(FloatType060.INSTANCE);
		addType(FloatType061.INSTANCE);
		addType(FloatType062.INSTANCE);
		addType(FloatType063.INSTANCE);
		addType(FloatType064.INSTANCE);
		addType(FloatType065.INSTANCE);
		addType(FloatType066.INSTANCE);
		addType(FloatType067.INSTANCE);
		addType(FloatType068.INSTANCE);
		addType(FloatType069.INSTANCE);
		addType(FloatType070.INSTANCE);
		addType(FloatType071.INSTANCE);
		addType(FloatType072.INSTANCE);
		addType(FloatType073.INSTANCE);
		addType(FloatType074.INSTANCE);
		addType(FloatType075.INSTANCE);
		addType(FloatType076.INSTANCE);
		addType(FloatType077.INSTANCE);
		addType(FloatType078.INSTANCE);
		addType(FloatType079.INSTANCE);
		addType(FloatType080.INSTANCE);
		addType(FloatType081.INSTANCE);
		addType(FloatType082.INSTANCE);
		addType(FloatType083.INSTANCE);
		addType(FloatType084.INSTANCE);
		addType(FloatType085.INSTANCE);
		addType(FloatType086.INSTANCE);
		addType(FloatType087.INSTANCE);
		addType(FloatType088.INSTANCE);
		addType(FloatType089.INSTANCE);
		addType(FloatType090.INSTANCE);
		addType(FloatType091.INSTANCE);
		addType(FloatType092.INSTANCE);
		addType(FloatType093.INSTANCE);
		addType(FloatType094.INSTANCE);
		addType(FloatType095.INSTANCE);
		addType(FloatType096.INSTANCE);
		addType(FloatType097.INSTANCE);
		addType(FloatType098.INSTANCE);
		addType(FloatType099.INSTANCE);
		// Numbering stays three digits wide past 099, so the textual order of these lines matches
		// the order of the calls.
		addType(FloatType100.INSTANCE);
		addType(FloatType101.INSTANCE);
		addType(FloatType102.INSTANCE);
		addType(FloatType103.INSTANCE);
		addType(FloatType104.INSTANCE);
		addType(FloatType105.INSTANCE);
		addType(FloatType106.INSTANCE);
		addType(FloatType107.INSTANCE);
		addType(FloatType108.INSTANCE);
		addType(FloatType109.INSTANCE);
		addType(FloatType110.INSTANCE);
		addType(FloatType111.INSTANCE);
		addType(FloatType112.INSTANCE);
		addType(FloatType113.INSTANCE);
		addType(FloatType114.INSTANCE);
		addType(FloatType115.INSTANCE);
		addType(FloatType116.INSTANCE);
		addType(FloatType117.INSTANCE);
		addType(FloatType118.INSTANCE);
		addType(FloatType119.INSTANCE);
		addType(FloatType120.INSTANCE);
		addType(FloatType121.INSTANCE);
		addType(FloatType122.INSTANCE);
		addType(FloatType123.INSTANCE);
		addType(FloatType124.INSTANCE);
		addType(FloatType125.INSTANCE);
		addType(FloatType126.INSTANCE);
		addType(FloatType127.INSTANCE);
		addType(FloatType128.INSTANCE);
		addType(FloatType129.INSTANCE);
		addType(FloatType130.INSTANCE);
		addType(FloatType131.INSTANCE);
		addType(FloatType132.INSTANCE);
		addType(FloatType133.INSTANCE);
		addType(FloatType134.INSTANCE);
		addType(FloatType135.INSTANCE);
		addType(FloatType136.INSTANCE);
		addType(FloatType137.INSTANCE);
		addType(FloatType138.INSTANCE);
		addType(FloatType139.INSTANCE);
		addType(FloatType140.INSTANCE);
		addType(FloatType141.INSTANCE);
		addType(FloatType142.INSTANCE);
		addType(FloatType143.INSTANCE);
		addType(FloatType144.INSTANCE);
		addType(FloatType145.INSTANCE);
		addType(FloatType146.INSTANCE);
		addType(FloatType147.INSTANCE);
		addType(FloatType148.INSTANCE);
		addType(FloatType149.INSTANCE);
		addType(FloatType150.INSTANCE);
		addType(FloatType151.INSTANCE);
		addType(FloatType152.INSTANCE);
		addType(FloatType153.INSTANCE);
		addType(FloatType154.INSTANCE);
		addType(FloatType155.INSTANCE);
		addType(FloatType156.INSTANCE);
		addType(FloatType157.INSTANCE);
		addType(FloatType158.INSTANCE);
		addType(FloatType159.INSTANCE);
		addType(FloatType160.INSTANCE);
		addType(FloatType161.INSTANCE);
		addType(FloatType162.INSTANCE);
		addType(FloatType163.INSTANCE);
		addType(FloatType164.INSTANCE);
		addType(FloatType165.INSTANCE);
		addType(FloatType166.INSTANCE);
		addType(FloatType167.INSTANCE);
		addType(FloatType168.INSTANCE);
		addType(FloatType169.INSTANCE);
		// Nothing follows the last addType, so the type set is complete by the time register
		// receives the object. FloatType169 and FloatType170 are added but appear in none of the
		// later passes, so extending those passes means adding lines there and not here.
		addType(FloatType170.INSTANCE);
	}
	
	
	// Loads the metadata section, then runs three passes over the types (all but the last two registered ones).
	private void initMetadata()
	{
		// The "metadata" child of this library's config is loaded before the first prepare call,
		// so every pass runs with that section already loaded. What getConfig and getChild return
		// when the section is absent is decided in the base class.
		loadMetadata(getConfig().getChild("metadata"));

		// First pass, 001 through 168 in ascending order. A call that throws ends initMetadata
		// right there: later types stay unprepared, and no link or finish runs. Because the types
		// are shared singletons, registering with a second registry runs all three passes again on
		// the same objects.
		FloatType001.INSTANCE.prepare();
		FloatType002.INSTANCE.prepare();
		FloatType003.INSTANCE.prepare();
		FloatType004.INSTANCE.prepare();
		FloatType005.INSTANCE.prepare();
		FloatType006.INSTANCE.prepare();
		FloatType007.INSTANCE.prepare();
		FloatType008.INSTANCE.prepare();
		FloatType009.INSTANCE.prepare();
		FloatType010.INSTANCE.prepare();
		FloatType011.INSTANCE.prepare();
		FloatType012.INSTANCE.prepare();
		FloatType013.INSTANCE.prepare();
		FloatType014.INSTANCE.prepare();
		FloatType015.INSTANCE.prepare();
		FloatType016.INSTANCE.prepare();
		FloatType017.INSTANCE.prepare();
		FloatType018.INSTANCE.prepare();
		FloatType019.INSTANCE.prepare();
		FloatType020.INSTANCE.prepare();
		FloatType021.INSTANCE.prepare();
		FloatType022.INSTANCE.prepare();
		FloatType023.INSTANCE.prepare();
		FloatType024.INSTANCE.prepare();
		FloatType025.INSTANCE.prepare();
		FloatType026.INSTANCE.prepare();
		FloatType027.INSTANCE.prepare();
		FloatType028.INSTANCE.prepare();
		FloatType029.INSTANCE.prepare();
		FloatType030.INSTANCE.prepare();
		FloatType031.INSTANCE.prepare();
		FloatType032.INSTANCE.prepare();
		FloatType033.INSTANCE.prepare();
		FloatType034.INSTANCE.prepare();
		FloatType035.INSTANCE.prepare();
		FloatType036.INSTANCE.prepare();
		FloatType037.INSTANCE.prepare();
		FloatType038.INSTANCE.prepare();
		FloatType039.INSTANCE.prepare();
		FloatType040.INSTANCE.prepare();
		FloatType041.INSTANCE.prepare();
		FloatType042.INSTANCE.prepare();
		FloatType043.INSTANCE.prepare();
		FloatType044.INSTANCE.prepare();
		FloatType045.INSTANCE.prepare();
		FloatType046.INSTANCE.prepare();
		FloatType047.INSTANCE.prepare();
		FloatType048.INSTANCE.prepare();
		FloatType049.INSTANCE.prepare();
		FloatType050.INSTANCE.prepare();
		FloatType051.INSTANCE.prepare();
		FloatType052.INSTANCE.prepare();
		FloatType053.INSTANCE.prepare();
		FloatType054.INSTANCE.prepare();
		FloatType055.INSTANCE.prepare();
		FloatType056.INSTANCE.prepare();
		FloatType057.INSTANCE.prepare();
		FloatType058.INSTANCE.prepare();
		FloatType059.INSTANCE.prepare();
		FloatType060.INSTANCE.prepare();
		FloatType061.INSTANCE.prepare();
		FloatType062.INSTANCE.prepare();
		FloatType063.INSTANCE.prepare();
		FloatType064.INSTANCE.prepare();
		FloatType065.INSTANCE.prepare();
		FloatType066.INSTANCE.prepare();
		FloatType067.INSTANCE.prepare();
		FloatType068.INSTANCE.prepare();
		FloatType069.INSTANCE.prepare();
		FloatType070.INSTANCE.prepare();
		FloatType071.INSTANCE.prepare();
		FloatType072.INSTANCE.prepare();
		FloatType073.INSTANCE.prepare();
		FloatType074.INSTANCE.prepare();
		FloatType075.INSTANCE.prepare();
		FloatType076.INSTANCE.prepare();
		FloatType077.INSTANCE.prepare();
		FloatType078.INSTANCE.prepare();
		FloatType079.INSTANCE.prepare();
		FloatType080.INSTANCE.prepare();
		FloatType081.INSTANCE.prepare();
		FloatType082.INSTANCE.prepare();
		FloatType083.INSTANCE.prepare();
		FloatType084.INSTANCE.prepare();
		FloatType085.INSTANCE.prepare();
		FloatType086.INSTANCE.prepare();
		FloatType087.INSTANCE.prepare();
		FloatType088.INSTANCE.prepare();
		FloatType089.INSTANCE.prepare();
		FloatType090.INSTANCE.prepare();
		FloatType091.INSTANCE.prepare();
		FloatType092.INSTANCE.prepare();
		FloatType093.INSTANCE.prepare();
		FloatType094.INSTANCE.prepare();
		FloatType095.INSTANCE.prepare();
		FloatType096.INSTANCE.prepare();
		FloatType097.INSTANCE.prepare();
		FloatType098.INSTANCE.prepare();
		FloatType099.INSTANCE.prepare();
		FloatType100.INSTANCE.prepare();
		FloatType101.INSTANCE.prepare();
		FloatType102.INSTANCE.prepare();
		FloatType103.INSTANCE.prepare();
		FloatType104.INSTANCE.prepare();
		FloatType105.INSTANCE.prepare();
		FloatType106.INSTANCE.prepare();
		FloatType107.INSTANCE.prepare();
		FloatType108.INSTANCE.prepare();
		FloatType109.INSTANCE.prepare();
		FloatType110.INSTANCE.prepare();
		FloatType111.INSTANCE.prepare();
		FloatType112.INSTANCE.prepare();
		FloatType113.INSTANCE.prepare();
		FloatType114.INSTANCE.prepare();
		FloatType115.INSTANCE.prepare();
		FloatType116.INSTANCE.prepare();
		FloatType117.INSTANCE.prepare();
		FloatType118.INSTANCE.prepare();
		FloatType119.INSTANCE.prepare();
		FloatType120.INSTANCE.prepare();
		FloatType121.INSTANCE.prepare();
		FloatType122.INSTANCE.prepare();
		FloatType123.INSTANCE.prepare();
		FloatType124.INSTANCE.prepare();
		FloatType125.INSTANCE.prepare();
		FloatType126.INSTANCE.prepare();
		FloatType127.INSTANCE.prepare();
		FloatType128.INSTANCE.prepare();
		FloatType129.INSTANCE.prepare();
		FloatType130.INSTANCE.prepare();
		FloatType131.INSTANCE.prepare();
		FloatType132.INSTANCE.prepare();
		FloatType133.INSTANCE.prepare();
		FloatType134.INSTANCE.prepare();
		FloatType135.INSTANCE.prepare();
		FloatType136.INSTANCE.prepare();
		FloatType137.INSTANCE.prepare();
		FloatType138.INSTANCE.prepare();
		FloatType139.INSTANCE.prepare();
		FloatType140.INSTANCE.prepare();
		FloatType141.INSTANCE.prepare();
		FloatType142.INSTANCE.prepare();
		FloatType143.INSTANCE.prepare();
		FloatType144.INSTANCE.prepare();
		FloatType145.INSTANCE.prepare();
		FloatType146.INSTANCE.prepare();
		FloatType147.INSTANCE.prepare();
		FloatType148.INSTANCE.prepare();
		FloatType149.INSTANCE.prepare();
		FloatType150.INSTANCE.prepare();
		FloatType151.INSTANCE.prepare();
		FloatType152.INSTANCE.prepare();
		FloatType153.INSTANCE.prepare();
		FloatType154.INSTANCE.prepare();
		FloatType155.INSTANCE.prepare();
		FloatType156.INSTANCE.prepare();
		FloatType157.INSTANCE.prepare();
		FloatType158.INSTANCE.prepare();
		FloatType159.INSTANCE.prepare();
		FloatType160.INSTANCE.prepare();
		FloatType161.INSTANCE.prepare();
		FloatType162.INSTANCE.prepare();
		FloatType163.INSTANCE.prepare();
		FloatType164.INSTANCE.prepare();
		FloatType165.INSTANCE.prepare();
		FloatType166.INSTANCE.prepare();
		FloatType167.INSTANCE.prepare();
		// This is the last prepare call, and it must return before any link begins.
		FloatType168.INSTANCE.prepare();
		
		// The link pass starts only after prepare has returned for all 168 types, so every link
		// call can rely on every one of those types being prepared, wherever it sits in the
		// numbering. Interleaving the passes per type, for example linking 001 before 002 is
		// prepared, would break that guarantee.
		FloatType001.INSTANCE.link();
		FloatType002.INSTANCE.link();
		FloatType003.INSTANCE.link();
		FloatType004.INSTANCE.link();
		FloatType005.INSTANCE.link();
		FloatType006.INSTANCE.link();
		FloatType007.INSTANCE.link();
		FloatType008.INSTANCE.link();
		FloatType009.INSTANCE.link();
		FloatType010.INSTANCE.link();
		FloatType011.INSTANCE.link();
		FloatType012.INSTANCE.link();
		FloatType013.INSTANCE.link();
		FloatType014.INSTANCE.link();
		FloatType015.INSTANCE.link();
		FloatType016.INSTANCE.link();
		FloatType017.INSTANCE.link();
		FloatType018.INSTANCE.link();
		FloatType019.INSTANCE.link();
		FloatType020.INSTANCE.link();
		FloatType021.INSTANCE.link();
		FloatType022.INSTANCE.link();
		FloatType023.INSTANCE.link();
		FloatType024.INSTANCE.link();
		FloatType025.INSTANCE.link();
		FloatType026.INSTANCE.link();
		FloatType027.INSTANCE.link();
		FloatType028.INSTANCE.link();
		FloatType029.INSTANCE.link();
		FloatType030.INSTANCE.link();
		FloatType031.INSTANCE.link();
		FloatType032.INSTANCE.link();
		FloatType033.INSTANCE.link();
		FloatType034.INSTANCE.link();
		FloatType035.INSTANCE.link();
		FloatType036.INSTANCE.link();
		FloatType037.INSTANCE.link();
		FloatType038.INSTANCE.link();
		FloatType039.INSTANCE.link();
		FloatType040.INSTANCE.link();
		FloatType041.INSTANCE.link();
		FloatType042.INSTANCE.link();
		FloatType043.INSTANCE.link();
		FloatType044.INSTANCE.link();
		FloatType045.INSTANCE.link();
		FloatType046.INSTANCE.link();
		FloatType047.INSTANCE.link();
		FloatType048.INSTANCE.link();
		FloatType049.INSTANCE.link();
		FloatType050.INSTANCE.link();
		FloatType051.INSTANCE.link();
		FloatType052.INSTANCE.link();
		FloatType053.INSTANCE.link();
		FloatType054.INSTANCE.link();
		FloatType055.INSTANCE.link();
		FloatType056.INSTANCE.link();
		FloatType057.INSTANCE.link();
		FloatType058.INSTANCE.link();
		FloatType059.INSTANCE.link();
		FloatType060.INSTANCE.link();
		FloatType061.INSTANCE.link();
		FloatType062.INSTANCE.link();
		FloatType063.INSTANCE.link();
		FloatType064.INSTANCE.link();
		FloatType065.INSTANCE.link();
		FloatType066.INSTANCE.link();
		FloatType067.INSTANCE.link();
		FloatType068.INSTANCE.link();
		FloatType069.INSTANCE.link();
		FloatType070.INSTANCE.link();
		FloatType071.INSTANCE.link();
		FloatType072.INSTANCE.link();
		FloatType073.INSTANCE.link();
		FloatType074.INSTANCE.link();
		FloatType075.INSTANCE.link();
		FloatType076.INSTANCE.link();
		FloatType077.INSTANCE.link();
		FloatType078.INSTANCE.link();
		FloatType079.INSTANCE.link();
		FloatType080.INSTANCE.link();
		FloatType081.INSTANCE.link();
		FloatType082.INSTANCE.link();
		FloatType083.INSTANCE.link();
		FloatType084.INSTANCE.link();
		FloatType085.INSTANCE.link();
		FloatType086.INSTANCE.link();
		FloatType087.INSTANCE.link();
		FloatType088.INSTANCE.link();
		FloatType089.INSTANCE.link();
		FloatType090.INSTANCE.link();
		FloatType091.INSTANCE.link();
		FloatType092.INSTANCE.link();
		FloatType093.INSTANCE.link();
		FloatType094.INSTANCE.link();
		FloatType095.INSTANCE.link();
		FloatType096.INSTANCE.link();
		FloatType097.INSTANCE.link();
		FloatType098.INSTANCE.link();
		FloatType099.INSTANCE.link();
		FloatType100.INSTANCE.link();
		FloatType101.INSTANCE.link();
		FloatType102.INSTANCE.link();
		FloatType103.INSTANCE.link();
		FloatType104.INSTANCE.link();
		FloatType105.INSTANCE.link();
		FloatType106.INSTANCE.link();
		FloatType107.INSTANCE.link();
		FloatType108.INSTANCE.link();
		FloatType109.INSTANCE.link();
		FloatType110.INSTANCE.link();
		FloatType111.INSTANCE.link();
		FloatType112.INSTANCE.link();
		FloatType113.INSTANCE.link();
		FloatType114.INSTANCE.link();
		FloatType115.INSTANCE.link();
		FloatType116.INSTANCE.link();
		FloatType117.INSTANCE.link();
		FloatType118.INSTANCE.link();
		FloatType119.INSTANCE.link();
		FloatType120.INSTANCE.link();
		FloatType121.INSTANCE.link();
		FloatType122.INSTANCE.link();
		FloatType123.INSTANCE.link();
		FloatType124.INSTANCE.link();
		FloatType125.INSTANCE.link();
		FloatType126.INSTANCE.link();
		FloatType127.INSTANCE.link();
		FloatType128.INSTANCE.link();
		FloatType129.INSTANCE.link();
		FloatType130.INSTANCE.link();
		FloatType131.INSTANCE.link();
		FloatType132.INSTANCE.link();
		FloatType133.INSTANCE.link();
		FloatType134.INSTANCE.link();
		FloatType135.INSTANCE.link();
		FloatType136.INSTANCE.link();
		FloatType137.INSTANCE.link();
		FloatType138.INSTANCE.link();
		FloatType139.INSTANCE.link();
		FloatType140.INSTANCE.link();
		FloatType141.INSTANCE.link();
		FloatType142.INSTANCE.link();
		FloatType143.INSTANCE.link();
		FloatType144.INSTANCE.link();
		FloatType145.INSTANCE.link();
		FloatType146.INSTANCE.link();
		FloatType147.INSTANCE.link();
		FloatType148.INSTANCE.link();
		FloatType149.INSTANCE.link();
		FloatType150.INSTANCE.link();
		FloatType151.INSTANCE.link();
		FloatType152.INSTANCE.link();
		FloatType153.INSTANCE.link();
		FloatType154.INSTANCE.link();
		FloatType155.INSTANCE.link();
		FloatType156.INSTANCE.link();
		FloatType157.INSTANCE.link();
		FloatType158.INSTANCE.link();
		FloatType159.INSTANCE.link();
		FloatType160.INSTANCE.link();
		FloatType161.INSTANCE.link();
		FloatType162.INSTANCE.link();
		FloatType163.INSTANCE.link();
		FloatType164.INSTANCE.link();
		FloatType165.INSTANCE.link();
		FloatType166.INSTANCE.link();
		FloatType167.INSTANCE.link();
		// This is the last link call. After it returns, every type covered by the passes has been
		// linked, and the finish pass may start.
		FloatType168.INSTANCE.link();
		
		// The finish pass starts only once every link call has returned, so each finish sees all
		// 168 types already linked. The order within the pass is again 001 through 168, matching
		// the two earlier passes.
		FloatType001.INSTANCE.finish();
		FloatType002.INSTANCE.finish();
		FloatType003.INSTANCE.finish();
		FloatType004.INSTANCE.finish();
		FloatType005.INSTANCE.finish();
		FloatType006.INSTANCE.finish();
		FloatType007.INSTANCE.finish();
		FloatType008.INSTANCE.finish();
		FloatType009.INSTANCE.finish();
		FloatType010.INSTANCE.finish();
		FloatType011.INSTANCE.finish();
		FloatType012.INSTANCE.finish();
		FloatType013.INSTANCE.finish();
		FloatType014.INSTANCE.finish();
		FloatType015.INSTANCE.finish();
		FloatType016.INSTANCE.finish();
		FloatType017.INSTANCE.finish();
		FloatType018.INSTANCE.finish();
		FloatType019.INSTANCE.finish();
		FloatType020.INSTANCE.finish();
		FloatType021.INSTANCE.finish();
		FloatType022.INSTANCE.finish();
		FloatType023.INSTANCE.finish();
		FloatType024.INSTANCE.finish();
		FloatType025.INSTANCE.finish();
		FloatType026.INSTANCE.finish();
		FloatType027.INSTANCE.finish();
		FloatType028.INSTANCE.finish();
		FloatType029.INSTANCE.finish();
		FloatType030.INSTANCE.finish();
		FloatType031.INSTANCE.finish();
		FloatType032.INSTANCE.finish();
		FloatType033.INSTANCE.finish();
		FloatType034.INSTANCE.finish();
		FloatType035.INSTANCE.finish();
		FloatType036.INSTANCE.finish();
		FloatType037.INSTANCE.finish();
		FloatType038.INSTANCE.finish();
		FloatType039.INSTANCE.finish();
		FloatType040.INSTANCE.finish();
		FloatType041.INSTANCE.finish();
		FloatType042.INSTANCE.finish();
		FloatType043.INSTANCE.finish();
		FloatType044.INSTANCE.finish();
		FloatType045.INSTANCE.finish();
		FloatType046.INSTANCE.finish();
		FloatType047.INSTANCE.finish();
		FloatType048.INSTANCE.finish();
		FloatType049.INSTANCE.finish();
		FloatType050.INSTANCE.finish();
		FloatType051.INSTANCE.finish();
		FloatType052.INSTANCE.finish();
		FloatType053.INSTANCE.finish();
		FloatType054.INSTANCE.finish();
		FloatType055.INSTANCE.finish();
		FloatType056.INSTANCE.finish();
		FloatType057.INSTANCE.finish();
		FloatType058.INSTANCE.finish();
		FloatType059.INSTANCE.finish();
		FloatType060.INSTANCE.finish();
		FloatType061.INSTANCE.finish();
		FloatType062.INSTANCE.finish();
		FloatType063.INSTANCE.finish();
		FloatType064.INSTANCE.finish();
		FloatType065.INSTANCE.finish();
		FloatType066.INSTANCE.finish();
		FloatType067.INSTANCE.finish();
		FloatType068.INSTANCE.finish();
		FloatType069.INSTANCE.finish();
		FloatType070.INSTANCE.finish();
		FloatType071.INSTANCE.finish();
		FloatType072.INSTANCE.finish();
		FloatType073.INSTANCE.finish();
		FloatType074.INSTANCE.finish();
		FloatType075.INSTANCE.finish();
		FloatType076.INSTANCE.finish();
		FloatType077.INSTANCE.finish();
		FloatType078.INSTANCE.finish();
		FloatType079.INSTANCE.finish();
		FloatType080.INSTANCE.finish();
		FloatType081.INSTANCE.finish();
		FloatType082.INSTANCE.finish();
		FloatType083.INSTANCE.finish();
		FloatType084.INSTANCE.finish();
		FloatType085.INSTANCE.finish();
		FloatType086.INSTANCE.finish();
		FloatType087.INSTANCE.finish();
		FloatType088.INSTANCE.finish();
		FloatType089.INSTANCE.finish();
		FloatType090.INSTANCE.finish();
		FloatType091.INSTANCE.finish();
		FloatType092.INSTANCE.finish();
		FloatType093.INSTANCE.finish();
		FloatType094.INSTANCE.finish();
		FloatType095.INSTANCE.finish();
		FloatType096.INSTANCE.finish();
		FloatType097.INSTANCE.finish();
		FloatType098.INSTANCE.finish();
		FloatType099.INSTANCE.finish();
		FloatType100.INSTANCE.finish();
		FloatType101.INSTANCE.finish();
		FloatType102.INSTANCE.finish();
		FloatType103.INSTANCE.finish();
		FloatType104.INSTANCE.finish();
		FloatType105.INSTANCE.finish();
		FloatType106.INSTANCE.finish();
		FloatType107.INSTANCE.finish();
		FloatType108.INSTANCE.finish();
		FloatType109.INSTANCE.finish();
		FloatType110.INSTANCE.finish();
		FloatType111.INSTANCE.finish();
		FloatType112.INSTANCE.finish();
		FloatType113.INSTANCE.finish();
		FloatType114.INSTANCE.finish();
		FloatType115.INSTANCE.finish();
		FloatType116.INSTANCE.finish();
		FloatType117.INSTANCE.finish();
		FloatType118.INSTANCE.finish();
		FloatType119.INSTANCE.finish();
		FloatType120.INSTANCE.finish();
		FloatType121.INSTANCE.finish();
		FloatType122.INSTANCE.finish();
		FloatType123.INSTANCE.finish();
		FloatType124.INSTANCE.finish();
		FloatType125.INSTANCE.finish();
		FloatType126.INSTANCE.finish();
		FloatType127.INSTANCE.finish();
		FloatType128.INSTANCE.finish();
		FloatType129.INSTANCE.finish();
		FloatType130.INSTANCE.finish();
		FloatType131.INSTANCE.finish();
		FloatType132.INSTANCE.finish();
		FloatType133.INSTANCE.finish();
		FloatType134.INSTANCE.finish();
		FloatType135.INSTANCE.finish();
		FloatType136.INSTANCE.finish();
		FloatType137.INSTANCE.finish();
		FloatType138.INSTANCE.finish();
		FloatType139.INSTANCE.finish();
		FloatType140.INSTANCE.finish();
		FloatType141.INSTANCE.finish();
		FloatType142.INSTANCE.finish();
		FloatType143.INSTANCE.finish();
		FloatType144.INSTANCE.finish();
		FloatType145.INSTANCE.finish();
		FloatType146.INSTANCE.finish();
		FloatType147.INSTANCE.finish();
		FloatType148.INSTANCE.finish();
		FloatType149.INSTANCE.finish();
		FloatType150.INSTANCE.finish();
		FloatType151.INSTANCE.finish();
		FloatType152.INSTANCE.finish();
		FloatType153.INSTANCE.finish();
		FloatType154.INSTANCE.finish();
		FloatType155.INSTANCE.finish();
		FloatType156.INSTANCE.finish();
		FloatType157.INSTANCE.finish();
		FloatType158.INSTANCE.finish();
		FloatType159.INSTANCE.finish();
		FloatType160.INSTANCE.finish();
		FloatType161.INSTANCE.finish();
		FloatType162.INSTANCE.finish();
		FloatType163.INSTANCE.finish();
		FloatType164.INSTANCE.finish();
		FloatType165.INSTANCE.finish();
		FloatType166.INSTANCE.finish();
		FloatType167.INSTANCE.finish();
		// This is the final step of setup. When initMetadata returns normally, each of the 168
		// types has gone through prepare, link and finish exactly once for this call, and register
		// returns with the library added and set up.
		FloatType168.INSTANCE.finish();
	}
	
}
